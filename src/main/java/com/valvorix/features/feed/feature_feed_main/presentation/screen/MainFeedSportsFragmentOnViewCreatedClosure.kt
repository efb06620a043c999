package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState

/** Bound method reference for [MainFeedSportsFragment.render], adapted to a suspend function. */
internal class MainFeedSportsFragmentOnViewCreatedClosure(
    private val fragment: MainFeedSportsFragment,
) : suspend (MainFeedScreenState) -> Unit {
    /**
     * Suspends for as long as render does, so the collector handles the next state only after this
     * one has been rendered.
     */
    override suspend operator fun invoke(state: MainFeedScreenState) = fragment.collectState(state)
}
