/*
 * Error handler for a screen state flow that receives the collector and the thrown error, logs the
 * error, then emits one more state built from the current state by markLoadingComplete.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import com.valvorix.features.feed.feature_feed_core.presentation.screen.ScreenEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Logs a failed page load and emits the load-more error state.
 */
internal class MainFeedSportsViewModelLoadMoreItemsClosure1x4(
    private val viewModel: MainFeedSportsViewModel,
    private val syntax: SimpleSyntax<MainFeedScreenState, ScreenEffect>,
) : suspend (FlowCollector<MainFeedScreenState>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<MainFeedScreenState>, error: Throwable) {
        // Logging comes before the emit, so the error is recorded even if emitting the follow-up
        // state fails.
        Logger.logError(error)
        // Nothing is rethrown here; the only output is this one state built from the state current
        // when the error is handled.
        collector.emit(viewModel.mainFeedStateReducer.markLoadingComplete(syntax.state))
    }
}
