/*
 * Matches the signature of a flow catch handler, receiving the downstream collector and the thrown
 * error.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Logs the error and falls back to the current state.
 */
internal class CommentAddedErrorHandler(
    private val intent: SimpleSyntax<CommentsScreenState, *>,
) : suspend (FlowCollector<CommentsScreenState>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<CommentsScreenState>, e: Throwable) {
        Logger.logError(e)
        // Emitting the container's current state sends downstream an unchanged state instead of
        // the exception. A collector that reduces it leaves the screen as it was.
        collector.emit(intent.state)
    }
}
