/*
 * Forwards a (String, Boolean) pair to the view model's deleteComment in the same order, so
 * callers must keep argument positions aligned.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments

import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenViewModel

internal class DeleteCommentAction(private val viewModel: CommentsScreenViewModel) : (String, Boolean) -> Unit {
    override fun invoke(p1: String, p2: Boolean) {
        viewModel.deleteComment(p1, p2)
    }
}
