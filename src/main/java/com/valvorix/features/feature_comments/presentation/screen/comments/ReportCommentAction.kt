/*
 * Passes two strings to the view model's reportComment in the order received; both are String, so
 * a swapped pair still compiles.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments

import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenViewModel

internal class ReportCommentAction(private val viewModel: CommentsScreenViewModel) : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {
        viewModel.reportComment(p1, p2)
    }
}
