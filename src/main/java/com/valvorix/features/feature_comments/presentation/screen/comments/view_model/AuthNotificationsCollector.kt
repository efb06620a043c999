/*
 * Commits each state emitted into it to the Orbit container by running reduce with a reducer that
 * returns that state unchanged. The latest emission therefore wholly replaces the screen state.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AuthNotificationsCollector(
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
        // The reduce call suspends until Orbit has applied the reducer, so emissions are committed
        // one at a time, in arrival order.
        intent.reduce(AuthNotificationsReducer(newState))
    }
}
