/*
 * A no-argument callback that asks the blog view model to load the next page.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog

import com.valvorix.features.feature_blog.presentation.screen.blog.view_model.BlogViewModel

private class LoadMoreAction(private val viewModel: BlogViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadMore()
    }
}
