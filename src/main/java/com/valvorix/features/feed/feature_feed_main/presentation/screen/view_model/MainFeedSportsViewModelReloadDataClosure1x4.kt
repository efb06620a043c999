/*
 * Error step for the reload flow. It has the shape of a Flow catch action, which receives the
 * collector and the Throwable, so after a failure it can still emit one last state.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import com.valvorix.features.feed.feature_feed_core.presentation.screen.ScreenEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class MainFeedSportsViewModelReloadDataClosure1x4(
    private val viewModel: MainFeedSportsViewModel,
    private val intent: SimpleSyntax<MainFeedScreenState, ScreenEffect>
) : suspend (FlowCollector<MainFeedScreenState>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<MainFeedScreenState>, e: Throwable) {
        // The error is logged first, so it is recorded even if building or emitting the error
        // state fails later.
        Logger.logError(e)

        // The error state is built from the intent's current state, so fields the reducer does not
        // change stay as they were.
        collector.emit(viewModel.mainFeedStateReducer.showErrorState(intent.state))
    }
}
