/*
 * Wraps PostViewModel.editCommentClick as a Function2 of two Strings; invoke passes the first and
 * second strings, unchanged and in that order, through editCommentClick3.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class PostFragmentInitRecyclerClosure21(
    private val receiver: PostViewModel
) : (Function2<String, String, Unit>) {
    fun editCommentClick3(
        p0: String,
        p1: String
    ) {
        receiver.editCommentClick(p0, p1)
    }

    override operator fun invoke(
        p0: String,
        p1: String
    ) {
        editCommentClick3(p0, p1)
    }
}
