/*
 * Orbit reducer that ignores the context's state and returns the state it was given. The reduce
 * therefore replaces the screen state outright.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ReloadDataReducer(
    private val newState: CommentsScreenState,
) : (SimpleContext<CommentsScreenState>) -> CommentsScreenState {

    override fun invoke(context: SimpleContext<CommentsScreenState>): CommentsScreenState {
        return newState
    }
}
