/*
 * No-argument callback that calls the view model's sendComment; no comment data travels through
 * it.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments

import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenViewModel

internal class SendCommentAction(private val viewModel: CommentsScreenViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.sendComment()
    }
}
