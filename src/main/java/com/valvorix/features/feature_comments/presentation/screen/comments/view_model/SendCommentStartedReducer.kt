/*
 * Orbit reducer that applies the view model's stateReducer.setSubmitting to the state current at
 * reduce time. It yields the same change as SendCommentLoadingReducer.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SendCommentStartedReducer(
    private val viewModel: CommentsScreenViewModel,
) : (SimpleContext<CommentsScreenState>) -> CommentsScreenState {

    override fun invoke(context: SimpleContext<CommentsScreenState>): CommentsScreenState {
        return viewModel.stateReducer.setSubmitting(context.state)
    }
}
