/*
 * Turns PostViewModel.structuredElementShown into a String-to-Unit function; invoke sends its
 * string argument unchanged through structuredElementShown2 to the view model.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class PostFragmentInitRecyclerClosure23(
    private val receiver: PostViewModel
) : (Function1<String, Unit>) {
    fun structuredElementShown2(
        p0: String
    ) {
        receiver.structuredElementShown(p0)
    }

    override operator fun invoke(
        p0: String
    ) {
        structuredElementShown2(p0)
    }
}
