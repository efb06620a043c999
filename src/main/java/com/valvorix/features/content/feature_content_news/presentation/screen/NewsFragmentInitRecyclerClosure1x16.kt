/*
 * Callback taking a CommentModel that forwards it unchanged to the held NewsViewModel's
 * replyResponse; invoke only delegates to invokeReplyResponse, which makes that one call.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.comments.CommentModel

internal class NewsFragmentInitRecyclerClosure1x16(p0: NewsViewModel) : Function1<CommentModel, Unit> {
    private val receiver: NewsViewModel = p0

    override fun invoke(p0: CommentModel) {
        invokeReplyResponse(p0)
    }

    fun invokeReplyResponse(p0: CommentModel) {
        receiver.replyResponse(p0)
    }
}
