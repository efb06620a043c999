/*
 * Adapts CommentsScreenViewModel.adClick to a plain (String) -> Unit function, passing the given
 * string through unchanged.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments

import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenViewModel

internal class AdClickAction(private val viewModel: CommentsScreenViewModel) : (String) -> Unit {
    override fun invoke(p1: String) {
        viewModel.adClick(p1)
    }
}
