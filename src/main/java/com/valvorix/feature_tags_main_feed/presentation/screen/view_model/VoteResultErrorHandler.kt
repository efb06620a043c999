package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Handles errors in the vote result flow by logging and emitting the current state.
 *
 * @param e The error that occurred during vote result processing
 * @param context The Orbit SimpleSyntax for emitting current state
 */
suspend fun FlowCollector<MainFeedState>.handleVoteResultError(
    e: Throwable,
    context: SimpleSyntax<MainFeedState, SideEffect>
) {
    // The error is not rethrown. The collector receives the unchanged current state instead, so
    // downstream gets a state rather than an exception.
    Logger.instance.logError(e)

    // Fall back to the current state.
    emit(context.state)
}
