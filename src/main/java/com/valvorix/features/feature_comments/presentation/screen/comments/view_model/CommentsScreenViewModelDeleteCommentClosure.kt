/*
 * Intent body for deleting a comment: it picks the delete path from the currentUserComment flag
 * captured at construction and forwards the id to the matching view model method.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class CommentsScreenViewModelDeleteCommentClosure(
    private val currentUserComment: Boolean,
    private val model: CommentsScreenViewModel,
    private val id: String,
) : suspend (SimpleSyntax<CommentsScreenState, CommentsScreenEffect>) -> Unit {
    /**
     * The intent parameter is not used here, and each branch receives only the id, so the choice
     * depends solely on the flag.
     */
    override suspend operator fun invoke(intent: SimpleSyntax<CommentsScreenState,CommentsScreenEffect>) {
        if (currentUserComment) with(model) {
            deleteCurrentUserComment(id = id)
        } else with(model) {
            deleteAnotherUserComment(id = id)
        }
    }
}
