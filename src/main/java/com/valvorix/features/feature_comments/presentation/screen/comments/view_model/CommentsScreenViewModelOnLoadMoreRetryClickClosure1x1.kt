/*
 * A reducer-shaped function that takes the Orbit SimpleContext and returns its state with the
 * load-more error removed, handing the change to the view model's stateReducer.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class CommentsScreenViewModelOnLoadMoreRetryClickClosure1x1(
    private val viewModel: CommentsScreenViewModel,
) : (SimpleContext<CommentsScreenState>) -> CommentsScreenState {

    override fun invoke(state: SimpleContext<CommentsScreenState>): CommentsScreenState {
        return viewModel.stateReducer.removeLoadMoreError(state.state)
    }
}
