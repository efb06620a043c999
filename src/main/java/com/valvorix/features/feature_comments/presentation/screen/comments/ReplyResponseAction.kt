/*
 * Forwards the CommentModel it receives to the view model's replyResponse;
 * ReplyResponseAlternateAction makes the identical call, so both callbacks behave the same.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments

import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenViewModel

internal class ReplyResponseAction(private val viewModel: CommentsScreenViewModel) : (CommentModel) -> Unit {
    override fun invoke(p1: CommentModel) {
        viewModel.replyResponse(p1)
    }
}
