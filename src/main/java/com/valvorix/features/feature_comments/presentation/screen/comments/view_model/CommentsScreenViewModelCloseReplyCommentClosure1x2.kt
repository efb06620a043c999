/*
 * Reducer function for closing a reply that unselects the comment: it passes null as the selected
 * comment to stateReducer.setSelectedComment, together with the current state, and returns the
 * result.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class CommentsScreenViewModelCloseReplyCommentClosure1x2(
    private val model: CommentsScreenViewModel,
) : (SimpleContext<CommentsScreenState>) -> CommentsScreenState {
    override fun invoke(reduce: SimpleContext<CommentsScreenState>): CommentsScreenState =
        with(model) {
            stateReducer.setSelectedComment(null, reduce.state)

        }
}
