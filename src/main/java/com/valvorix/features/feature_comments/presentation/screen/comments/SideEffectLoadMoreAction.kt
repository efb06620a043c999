/*
 * Calls the view model's loadMore, the same call LoadMoreAction makes, as a separate () -> Unit
 * object.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments

import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenViewModel

internal class SideEffectLoadMoreAction(private val viewModel: CommentsScreenViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadMore()
    }
}
