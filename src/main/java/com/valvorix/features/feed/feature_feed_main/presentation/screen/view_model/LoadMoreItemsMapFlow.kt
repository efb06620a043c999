/*
 * Turns a flow of FeedMeta into a flow of MainFeedScreenState. Collecting it collects the upstream
 * flow through a FeedMetaCollector, which holds the downstream collector, the view model and the
 * Orbit syntax context. The conversion from each FeedMeta to screen states happens inside that
 * collector.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedMeta
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import com.valvorix.features.feed.feature_feed_core.presentation.screen.ScreenEffect

// Maps each upstream item through LoadMoreItemsMapCollector before it reaches the collector.
class LoadMoreItemsMapFlow(private val upstream: Flow<FeedMeta>, private val viewModel: MainFeedSportsViewModel, private val context: SimpleSyntax<MainFeedScreenState, ScreenEffect>) : Flow<MainFeedScreenState> {
    /**
     * Each collect call starts a new collection of upstream and suspends in the caller's coroutine
     * until upstream finishes.
     */
    override suspend fun collect(collector: FlowCollector<MainFeedScreenState>) {
        upstream.collect(FeedMetaCollector(collector , viewModel , context))
    }
}
