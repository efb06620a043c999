/*
 * Reducer function used when a reply is closed: given Orbit's reduce context, it returns what the
 * view model's stateReducer.clearState produces from the current state.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class CommentsScreenViewModelCloseReplyCommentClosure1x1(
    private val model: CommentsScreenViewModel,
) : (SimpleContext<CommentsScreenState>) -> CommentsScreenState{
    override fun invoke(reduce: SimpleContext<CommentsScreenState>): CommentsScreenState =
        with(model) {
            stateReducer.clearState(reduce.state)
        }

}
