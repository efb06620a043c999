package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.comments.BaseCommentModel

/**
 * Also targets replyResponse, so both callbacks of this kind reach the same view model method.
 */
internal class PostFragmentInitRecyclerClosure17(
    private val receiver: PostViewModel
) : (Function1<BaseCommentModel, Unit>) {
    fun replyResponse5(
        p0: BaseCommentModel
    ) {
        receiver.replyResponse(p0)
    }

    override operator fun invoke(
        p0: BaseCommentModel
    ) {
        replyResponse5(p0)
    }
}
