/*
 * Orbit reducer that ignores the context's current state and returns the state it was built with.
 * A reduce using it therefore replaces the entire screen state.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class AuthNotificationsReducer(
    private val newState: CommentsScreenState,
) : (SimpleContext<CommentsScreenState>) -> CommentsScreenState {

    override fun invoke(context: SimpleContext<CommentsScreenState>): CommentsScreenState {
        return newState
    }
}
