/*
 * Turns each notification into a screen state by inserting the notification's comment into the
 * container's current state via the view model's stateReducer. It passes the result downstream.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotification
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class CommentCountMapper(
    private val downstream: FlowCollector<CommentsScreenState>,
    private val viewModel: CommentsScreenViewModel,
    private val intent: SimpleSyntax<CommentsScreenState, *>,
) : FlowCollector<CommentCountNotification> {

    override suspend fun emit(
        value: CommentCountNotification,
    ) {
        // intent.state is read when each notification arrives, not at construction, so every
        // insertion starts from the most recently committed state.
        downstream.emit(
            viewModel.stateReducer.insertComment(value.comment, intent.state),
        )
    }
}
