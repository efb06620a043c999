package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_core.presentation.screen.ScreenEffect

/** Bound method reference for [MainFeedSportsFragment.sideEffect], adapted to a suspend function. */
internal class MainFeedSportsFragmentOnViewCreatedClosure2(
    private val fragment: MainFeedSportsFragment,
) : suspend (ScreenEffect) -> Unit {
    /**
     * Suspends for as long as sideEffect does, so effects are handled one at a time in the order
     * they arrive.
     */
    override suspend operator fun invoke(effect: ScreenEffect) = fragment.collectSideEffect(effect)
}
