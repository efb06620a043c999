/*
 * Exposes PostViewModel.deleteComment as a function of a String and a Boolean; invoke forwards
 * both, in order and unchanged, via deleteComment3.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class PostFragmentInitRecyclerClosure22(
    private val receiver: PostViewModel
) : (Function2<String, Boolean, Unit>) {
    fun deleteComment3(
        p0: String,
        p1: Boolean
    ) {
        receiver.deleteComment(p0, p1)
    }

    override operator fun invoke(
        p0: String,
        p1: Boolean
    ) {
        deleteComment3(p0, p1)
    }
}
