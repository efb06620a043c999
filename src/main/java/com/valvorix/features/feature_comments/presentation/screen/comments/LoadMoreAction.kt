/*
 * No-argument callback that triggers the view model's loadMore each time it runs; it returns
 * nothing.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments

import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenViewModel

internal class LoadMoreAction(private val viewModel: CommentsScreenViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadMore()
    }
}
