/*
 * (String) -> Unit callback that hands its string argument to the view model's expandParentComment
 * and returns nothing.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments

import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenViewModel

internal class ExpandParentCommentAction(private val viewModel: CommentsScreenViewModel) : (String) -> Unit {
    override fun invoke(p1: String) {
        viewModel.expandParentComment(p1)
    }
}
