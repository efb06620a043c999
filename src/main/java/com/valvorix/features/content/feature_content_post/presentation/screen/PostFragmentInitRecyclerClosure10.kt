/*
 * Wraps PostViewModel.reportPost as a one-String-argument function; invoke passes its argument
 * unchanged through reportPost2 to the view model.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class PostFragmentInitRecyclerClosure10(
    private val receiver: PostViewModel
) : (Function1<String, Unit>) {
    fun reportPost2(
        p0: String
    ) {
        receiver.reportPost(p0)
    }

    override operator fun invoke(
        p0: String
    ) {
        reportPost2(p0)
    }
}
