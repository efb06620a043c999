/*
 * Wraps PostViewModel.adShown as a one-String function; invoke forwards that string unchanged
 * through adShown4 to the view model.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class PostFragmentInitRecyclerClosure24(
    private val receiver: PostViewModel
) : (Function1<String, Unit>) {
    fun adShown4(
        p0: String
    ) {
        receiver.adShown(p0)
    }

    override operator fun invoke(
        p0: String
    ) {
        adShown4(p0)
    }
}
