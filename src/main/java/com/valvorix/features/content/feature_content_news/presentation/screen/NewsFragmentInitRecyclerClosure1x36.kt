/*
 * Callback that passes its string argument unchanged to the view model's onShowHiddenCommentClick.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

internal class NewsFragmentInitRecyclerClosure1x36(
    private val viewModel: NewsViewModel,
) : (String) -> Unit {

    override fun invoke(p0: String) {
        viewModel.onShowHiddenCommentClick(p0)
    }
}
