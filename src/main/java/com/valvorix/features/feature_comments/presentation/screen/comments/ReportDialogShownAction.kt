/*
 * Forwards a nullable string to the view model's reportDialogShown; null is passed through as is,
 * not filtered here.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments

import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenViewModel

internal class ReportDialogShownAction(private val viewModel: CommentsScreenViewModel) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        viewModel.reportDialogShown(p1)
    }
}
