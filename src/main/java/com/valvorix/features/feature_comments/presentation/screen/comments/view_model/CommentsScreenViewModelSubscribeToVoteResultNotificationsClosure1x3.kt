/*
 * Terminal collector that writes each emitted screen state into the Orbit container. Every value
 * replaces the whole state through reduce.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CommentsScreenViewModelSubscribeToVoteResultNotificationsClosure1x3(
    private val intentContext: SimpleSyntax<CommentsScreenState, *>
) : FlowCollector<CommentsScreenState> {
    override suspend fun emit(value: CommentsScreenState) {
        updateState(value)
    }

    suspend fun updateState(newState: CommentsScreenState) {
        // The reducer ignores the previous state and returns newState as is, so any merging must
        // already be done by whoever produced the value.
        intentContext.reduce {
            newState
        }
    }
}
