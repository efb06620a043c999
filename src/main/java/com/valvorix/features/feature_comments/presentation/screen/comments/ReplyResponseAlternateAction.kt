/*
 * Makes exactly the same replyResponse call as ReplyResponseAction with the given CommentModel,
 * giving a second, separate callback object with identical behaviour.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments

import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenViewModel

internal class ReplyResponseAlternateAction(private val viewModel: CommentsScreenViewModel) : (CommentModel) -> Unit {
    override fun invoke(p1: CommentModel) {
        viewModel.replyResponse(p1)
    }
}
