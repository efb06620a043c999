/*
 * Suspending flow body used when data is reloaded: it emits one state, which is the reducer's
 * reload-in-progress state with the chosen sport already selected.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.Sport
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import com.valvorix.features.feed.feature_feed_core.presentation.screen.ScreenEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class MainFeedSportsViewModelReloadDataClosure1x3(
    private val viewModel: MainFeedSportsViewModel,
    private val intent: SimpleSyntax<MainFeedScreenState, ScreenEffect>,
    private val sportModel: Sport
) : suspend (FlowCollector<MainFeedScreenState>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<MainFeedScreenState>) {
        // The progress state is built from the intent's current state. selectedSport is set
        // afterwards with copy, so the captured sportModel replaces any sport that
        // getReloadDataProgressState returns.
        collector.emit(
            viewModel.mainFeedStateReducer.getReloadDataProgressState(intent.state)
                .copy(
                    selectedSport = sportModel
                )
        )
    }
}
