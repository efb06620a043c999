/*
 * Orbit reducer that disregards the context's state and returns the state captured at
 * construction. The reduce therefore swaps in that whole state.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class CommentAddedNotificationsReducer(
    private val newState: CommentsScreenState,
) : (SimpleContext<CommentsScreenState>) -> CommentsScreenState {

    override fun invoke(context: SimpleContext<CommentsScreenState>): CommentsScreenState {
        return newState
    }
}
