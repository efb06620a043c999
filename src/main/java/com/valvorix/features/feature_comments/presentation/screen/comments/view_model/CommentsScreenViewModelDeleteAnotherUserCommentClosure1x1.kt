/*
 * Success handler for deleting another user's comment: once the delete call reports a Boolean
 * result, it runs a reduce that removes the comment with this id from the state.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class CommentsScreenViewModelDeleteAnotherUserCommentClosure1x1(
    private val intent: SimpleSyntax<CommentsScreenState, CommentsScreenEffect>,
    private val model: CommentsScreenViewModel,
    private val id: String,

    ) : suspend (Boolean) -> Unit {
    /**
     * The Boolean value is not read, so the comment is removed for both true and false.
     */
    override suspend operator fun invoke(value: Boolean): Unit =
        intent.reduce(DeleteAnotherUserCommentReduceLambda(model, id))


}
