/*
 * Commits each state emitted into it to the Orbit container through reduce with ReloadDataReducer.
 * That reducer returns the emitted state unchanged, so every emission replaces the screen state.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ReloadDataCollector(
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
        intent.reduce(ReloadDataReducer(newState))
    }
}
