/*
 * Forwards a CommentModel to PostViewModel.replyResponse through replyResponse5, exactly as
 * PostFragmentInitRecyclerClosure16 does; the two classes differ only in their class and helper
 * names.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.comments.CommentModel

internal class PostFragmentInitRecyclerClosure17(
    private val receiver: PostViewModel
) : (Function1<CommentModel, Unit>) {
    fun replyResponse5(
        p0: CommentModel
    ) {
        receiver.replyResponse(p0)
    }

    override operator fun invoke(
        p0: CommentModel
    ) {
        replyResponse5(p0)
    }
}
