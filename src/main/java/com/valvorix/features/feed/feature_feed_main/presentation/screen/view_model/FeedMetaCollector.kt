/*
 * Turns each loaded FeedMeta page into a new screen state by passing the Orbit container's current
 * state and the page to the view model reducer's appendLoadedItems, then forwards that state to a
 * downstream state collector.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.domain.models.FeedMeta
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import com.valvorix.features.feed.feature_feed_core.presentation.screen.ScreenEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class FeedMetaCollector(
    private val downstream: FlowCollector<MainFeedScreenState>,
    private val viewModel: MainFeedSportsViewModel,
    private val syntax: SimpleSyntax<MainFeedScreenState, ScreenEffect>,
) : FlowCollector<FeedMeta> {
    override suspend fun emit(value: FeedMeta) {
        // The state is read at each emit, so every page is appended to the latest state.
        downstream.emit(viewModel.mainFeedStateReducer.appendLoadedItems(syntax.state, value))
    }
}
