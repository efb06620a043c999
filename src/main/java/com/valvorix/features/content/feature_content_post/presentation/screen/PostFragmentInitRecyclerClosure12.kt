/*
 * Turns PostViewModel.openBlog into a String-to-Unit function whose invoke forwards the string to
 * the view model via openBlog2.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class PostFragmentInitRecyclerClosure12(
    private val receiver: PostViewModel
) : (Function1<String, Unit>) {
    fun openBlog2(
        p0: String
    ) {
        receiver.openBlog(p0)
    }

    override operator fun invoke(
        p0: String
    ) {
        openBlog2(p0)
    }
}
