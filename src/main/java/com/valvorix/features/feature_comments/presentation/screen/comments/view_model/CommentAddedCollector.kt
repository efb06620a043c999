/*
 * Commits each emitted state to the Orbit container by reducing with
 * CommentAddedNotificationsReducer, which returns the value as-is. Each emission overwrites the
 * whole screen state, and anything changed in between is discarded.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CommentAddedCollector(
    private val intent: SimpleSyntax<CommentsScreenState, *>,
) : FlowCollector<CommentsScreenState> {

    override suspend fun emit(
        value: CommentsScreenState,
    ) {
        updateState(value)
    }

    private suspend fun updateState(
        newState: CommentsScreenState,
    ) {
        intent.reduce(CommentAddedNotificationsReducer(newState))
    }
}
