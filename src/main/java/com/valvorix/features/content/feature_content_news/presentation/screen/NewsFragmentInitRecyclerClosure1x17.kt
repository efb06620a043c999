package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.comments.BaseCommentModel

/**
 * Identical forwarding to NewsFragmentInitRecyclerClosure1x16, so changes to replyResponse's
 * signature must update both classes together.
 */
internal class NewsFragmentInitRecyclerClosure1x17(p0: NewsViewModel) : Function1<BaseCommentModel, Unit> {
    private val receiver: NewsViewModel = p0

    override fun invoke(p0: BaseCommentModel) {
        invokeReplyResponse(p0)
    }

    fun invokeReplyResponse(p0: BaseCommentModel) {
        receiver.replyResponse(p0)
    }
}
