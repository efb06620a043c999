/*
 * A reducer-shaped function that returns the state built by the view model's
 * stateReducer.refreshComment for the comment whose id was captured at construction.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class CommentsScreenViewModelOnShowHiddenCommentClickClosure1x1(
    private val viewModel: CommentsScreenViewModel,
    private val id: String,
) : (SimpleContext<CommentsScreenState>) -> CommentsScreenState {

    override fun invoke(state: SimpleContext<CommentsScreenState>): CommentsScreenState {
        // state.state is the screen state at reduction time, while id stays fixed from the moment
        // the object is built.
        return viewModel.stateReducer.refreshComment(state.state, id)
    }
}
