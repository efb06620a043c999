/*
 * Collector at the end of the reload flow. Each state it receives is reduced into the Orbit
 * container, so every emitted value becomes the screen state in turn.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import com.valvorix.features.feed.feature_feed_core.presentation.screen.ScreenEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MainFeedSportsViewModelReloadDataClosure1x5(
    private val intent: SimpleSyntax<MainFeedScreenState, ScreenEffect>,
) : FlowCollector<MainFeedScreenState> {

    override suspend fun emit(value: MainFeedScreenState) {
        // The reducer ignores the previous state and returns the emitted value as it is, so the
        // whole state is replaced, not merged.
        intent.reduce { value }
    }
}
