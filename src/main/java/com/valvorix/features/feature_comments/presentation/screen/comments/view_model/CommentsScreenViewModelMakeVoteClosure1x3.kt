/*
 * Turns a failure during a vote on one comment into a state update: it logs the throwable, asks
 * the view model's reducer for a state marking that comment with the error, and emits that state
 * to the collector it receives.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenEffect

internal class CommentsScreenViewModelMakeVoteClosure1x3(
    private val viewModel: CommentsScreenViewModel,
    private val intent: SimpleSyntax<CommentsScreenState, CommentsScreenEffect>,
    private val commentId: String,
) : suspend (FlowCollector<CommentsScreenState>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<CommentsScreenState>, e: Throwable) {
        Logger.logError(e)
        val newState = viewModel.stateReducer.updateCommentStatus(intent.state, false, e, commentId)
        // Emitting hands the error-carrying state to whoever collects the flow instead of changing
        // the screen state directly.
        collector.emit(newState)
    }
}
