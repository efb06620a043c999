/*
 * A () -> Unit callback whose every call goes straight to the view model's closeReplyComment, with
 * no arguments or result.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments

import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenViewModel

internal class CloseReplyCommentAction(private val viewModel: CommentsScreenViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.closeReplyComment()
    }
}
