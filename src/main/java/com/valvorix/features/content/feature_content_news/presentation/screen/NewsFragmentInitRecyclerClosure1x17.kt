/*
 * Behaves the same as NewsFragmentInitRecyclerClosure1x16: a CommentModel callback whose invoke
 * ends in NewsViewModel.replyResponse, so the two classes act identically when called.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.comments.CommentModel

internal class NewsFragmentInitRecyclerClosure1x17(p0: NewsViewModel) : Function1<CommentModel, Unit> {
    private val receiver: NewsViewModel = p0

    override fun invoke(p0: CommentModel) {
        invokeReplyResponse(p0)
    }

    fun invokeReplyResponse(p0: CommentModel) {
        receiver.replyResponse(p0)
    }
}
