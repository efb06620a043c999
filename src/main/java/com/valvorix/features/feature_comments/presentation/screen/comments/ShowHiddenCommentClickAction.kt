/*
 * Hands its string argument unchanged to the view model's onShowHiddenCommentClick and returns
 * nothing.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments

import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenViewModel

internal class ShowHiddenCommentClickAction(private val viewModel: CommentsScreenViewModel) : (String) -> Unit {
    override fun invoke(p1: String) {
        viewModel.onShowHiddenCommentClick(p1)
    }
}
