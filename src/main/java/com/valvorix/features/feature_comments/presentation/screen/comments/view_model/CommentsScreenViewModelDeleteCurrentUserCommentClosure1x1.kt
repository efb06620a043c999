/*
 * Success handler for deleting the current user's comment: when the delete completes with Unit, it
 * reduces the state through DeleteCurrentUserCommentReduceLambda to drop the comment with the
 * captured id.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class CommentsScreenViewModelDeleteCurrentUserCommentClosure1x1(
    private val intent: SimpleSyntax<CommentsScreenState, CommentsScreenEffect>,
    private val model: CommentsScreenViewModel,
    private val id: String,

    ) : suspend (Unit) -> Unit {
    /**
     * Unlike the handler for another user's comment, there is no result flag to receive here, so
     * any completion removes the comment.
     */
    override suspend operator fun invoke(value: Unit): Unit =
        intent.reduce(DeleteCurrentUserCommentReduceLambda(model, id))
}
