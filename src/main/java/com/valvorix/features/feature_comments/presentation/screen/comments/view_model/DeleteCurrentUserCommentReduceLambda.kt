/*
 * Reduce step for deleting the current user's comment: it computes the next state exactly as the
 * other-user variant does, through stateReducer.removeComment on the context's current state and
 * the captured id.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class DeleteCurrentUserCommentReduceLambda(
    private val model: CommentsScreenViewModel,
    private val id:String,
) : (SimpleContext<CommentsScreenState>) -> CommentsScreenState{
    override fun invoke(reduce: SimpleContext<CommentsScreenState>): CommentsScreenState =
        with(model) {
            stateReducer.removeComment(reduce.state, id)
        }

}
