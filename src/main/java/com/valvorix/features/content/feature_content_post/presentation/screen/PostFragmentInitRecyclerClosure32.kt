/*
 * Exposes PostViewModel.openMatchBroadcastListener as a Function1 over String; invoke relays its
 * argument, unchanged, through openMatchBroadcastListener2 to the view model.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class PostFragmentInitRecyclerClosure32(
    private val receiver: PostViewModel
) : (Function1<String, Unit>) {
    fun openMatchBroadcastListener2(
        p0: String
    ) {
        receiver.openMatchBroadcastListener(p0)
    }

    override operator fun invoke(
        p0: String
    ) {
        openMatchBroadcastListener2(p0)
    }
}
