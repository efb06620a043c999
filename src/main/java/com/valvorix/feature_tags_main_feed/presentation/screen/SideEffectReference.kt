/*
 * Relays each main feed side effect to the fragment's sideEffect method.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

internal class SideEffectReference(private val fragment: MainFeedFragment) {
    suspend fun handleSideEffect(effect: MainFeedSideEffect) {
        fragment.sideEffect(effect)
    }
}
