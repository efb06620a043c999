/*
 * Reduce step for deleting another user's comment: it returns stateReducer.removeComment applied
 * to the state held in Orbit's reduce context and the captured comment id, with the state read at
 * reduce time.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class DeleteAnotherUserCommentReduceLambda(
    private val model: CommentsScreenViewModel,
    private val id: String,
) : (SimpleContext<CommentsScreenState>) -> CommentsScreenState {
    override fun invoke(reduce: SimpleContext<CommentsScreenState>): CommentsScreenState =
        with(model) {
            stateReducer.removeComment(reduce.state, id)
        }
}
