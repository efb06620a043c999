/*
 * Has the shape of a Flow.catch action, taking the collector and the thrown error. It keeps the
 * failure from propagating past the catch.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

// Logs the failure and falls back to the current state.
internal class CommentsScreenViewModelSubscribeToVoteResultNotificationsClosure1x2(
    private val intentContext: SimpleSyntax<CommentsScreenState, *>,
) : suspend (FlowCollector<CommentsScreenState>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CommentsScreenState>, e: Throwable) {
        Logger.logError(e)
        // The state the intent currently holds is re-emitted unchanged, so the downstream
        // collector gets a valid state instead of an exception.
        collector.emit(intentContext.state)
    }
}
