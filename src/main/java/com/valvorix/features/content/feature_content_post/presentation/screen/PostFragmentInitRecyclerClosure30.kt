/*
 * Presents PostViewModel.openBestPost as a String-to-Unit function; each invoke passes its string
 * argument through openBestPost2 to the view model.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class PostFragmentInitRecyclerClosure30(
    private val receiver: PostViewModel
) : (Function1<String, Unit>) {
    fun openBestPost2(
        p0: String
    ) {
        receiver.openBestPost(p0)
    }

    override operator fun invoke(
        p0: String
    ) {
        openBestPost2(p0)
    }
}
