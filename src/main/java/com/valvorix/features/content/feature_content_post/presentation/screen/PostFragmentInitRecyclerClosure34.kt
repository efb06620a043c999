/*
 * Turns PostViewModel.openMatchListener into a String-to-Unit function; invoke passes its string
 * argument unchanged through openMatchListener2 to the view model.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class PostFragmentInitRecyclerClosure34(
    private val receiver: PostViewModel
) : (Function1<String, Unit>) {
    fun openMatchListener2(
        p0: String
    ) {
        receiver.openMatchListener(p0)
    }

    override operator fun invoke(
        p0: String
    ) {
        openMatchListener2(p0)
    }
}
