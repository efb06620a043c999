/*
 * Passes its single string argument unchanged to the view model's onLoadMoreRetryClick and returns
 * nothing.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments

import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenViewModel

internal class LoadMoreRetryClickAction(private val viewModel: CommentsScreenViewModel) : (String) -> Unit {
    override fun invoke(p1: String) {
        viewModel.onLoadMoreRetryClick(p1)
    }
}
