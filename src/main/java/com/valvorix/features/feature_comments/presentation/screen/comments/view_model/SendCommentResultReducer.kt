/*
 * Orbit reducer that takes the comment from a finished send and inserts it into the state current
 * at reduce time, using the view model's stateReducer.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SendCommentResultReducer(
    private val viewModel: CommentsScreenViewModel,
    private val result: OperationResult<CommentModel>,
) : (SimpleContext<CommentsScreenState>) -> CommentsScreenState {

    override fun invoke(context: SimpleContext<CommentsScreenState>): CommentsScreenState {
        // The cast makes a Success result a precondition. Any other OperationResult subtype throws
        // ClassCastException here.
        return viewModel.stateReducer.insertComment(
            (result as OperationResult.Success<CommentModel>).value,
            context.state,
        )
    }
}
