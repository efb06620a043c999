/*
 * Turns each CombinedLoadState from the source flow into a MainFeedState by applying
 * reduceLoadedContent to the intent's current state. Each result is then passed downstream.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class MainFeedViewModelCleanLoadSourceInlinedMapClosure(
    private val source: Flow<CombinedLoadState>,
    private val viewModel: MainFeedViewModel,
    private val intent: SimpleSyntax<MainFeedState, *>,
) : Flow<MainFeedState> {
    override suspend fun collect(collector: FlowCollector<MainFeedState>) {
        // Collection is sequential, so each result is reduced and emitted before the next one is
        // taken from the source.
        source.collect { result ->
            val state = with(viewModel.contentReducers) {
                // The intent's state is read again for every result, so each reduction starts from
                // the state current at that moment.
                intent.state.reduceLoadedContent(
                    initialLoadData = result.initialLoadData,
                    popularNews = result.popularNews,
                    newsByTag = result.newsByTag,
                    feed = result.feed,
                    topNews = result.topNews,
                    tags = result.tags,
                    calendar = result.calendar,
                    topMatches = result.topMatches,
                )
            }
            collector.emit(state)
        }
    }
}
