/*
 * Orbit reducer that returns the result of the view model's stateReducer.clearCommentError,
 * applied to the state current at reduce time.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SendCommentFailedReducer(
    private val viewModel: CommentsScreenViewModel,
) : (SimpleContext<CommentsScreenState>) -> CommentsScreenState {

    override fun invoke(context: SimpleContext<CommentsScreenState>): CommentsScreenState {
        return viewModel.stateReducer.clearCommentError(context.state)
    }
}
