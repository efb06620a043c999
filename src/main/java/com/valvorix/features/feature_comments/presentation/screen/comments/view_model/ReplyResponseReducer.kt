/*
 * Orbit reducer that marks the given comment as selected. It delegates to the view model's
 * stateReducer, using the state current when the reduce actually runs rather than when the reducer
 * is built.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ReplyResponseReducer(
    private val viewModel: CommentsScreenViewModel,
    private val comment: CommentModel,
) : (SimpleContext<CommentsScreenState>) -> CommentsScreenState {

    override fun invoke(context: SimpleContext<CommentsScreenState>): CommentsScreenState {
        return viewModel.stateReducer.setSelectedComment(comment, context.state)
    }
}
