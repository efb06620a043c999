/*
 * Adapts PostViewModel.replyResponse to a function of one CommentModel; invoke passes the same
 * CommentModel instance, with no checks, through replyResponse4 to the view model.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.comments.CommentModel

internal class PostFragmentInitRecyclerClosure16(
    private val receiver: PostViewModel
) : (Function1<CommentModel, Unit>) {
    fun replyResponse4(
        p0: CommentModel
    ) {
        receiver.replyResponse(p0)
    }

    override operator fun invoke(
        p0: CommentModel
    ) {
        replyResponse4(p0)
    }
}
