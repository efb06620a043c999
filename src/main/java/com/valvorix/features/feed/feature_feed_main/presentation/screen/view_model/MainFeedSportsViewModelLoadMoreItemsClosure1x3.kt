/*
 * Flow block that emits a single screen state: the container's current state after the view model
 * reducer's sortItems has been applied to it.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import com.valvorix.features.feed.feature_feed_core.presentation.screen.ScreenEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Emits the loading-more state before the next page is collected.
 */
internal class MainFeedSportsViewModelLoadMoreItemsClosure1x3(
    private val viewModel: MainFeedSportsViewModel,
    private val syntax: SimpleSyntax<MainFeedScreenState, ScreenEffect>,
) : suspend (FlowCollector<MainFeedScreenState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<MainFeedScreenState>) {
        // The state is read when the flow is collected, not when this object is created, so it
        // includes any reductions made in between.
        collector.emit(viewModel.mainFeedStateReducer.sortItems(syntax.state))
    }
}
