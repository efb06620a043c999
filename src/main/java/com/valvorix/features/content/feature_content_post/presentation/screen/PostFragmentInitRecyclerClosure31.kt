/*
 * Adapts PostViewModel.onBestsPostWidgetShown to a no-argument function; each invoke calls it
 * once, through onBestsPostWidgetShown2, and returns Unit.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class PostFragmentInitRecyclerClosure31(
    private val receiver: PostViewModel
) : (Function0<Unit>) {
    fun onBestsPostWidgetShown2(
        
    ) {
        receiver.onBestsPostWidgetShown()
    }

    override operator fun invoke(
        
    ) {
        onBestsPostWidgetShown2()
    }
}
