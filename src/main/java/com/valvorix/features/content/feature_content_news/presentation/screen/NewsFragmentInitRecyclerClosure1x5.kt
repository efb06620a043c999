/*
 * Callback that hands its string argument straight to the view model's openBrowser method.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

internal class NewsFragmentInitRecyclerClosure1x5(
    private val viewModel: NewsViewModel,
) : (String) -> Unit {

    override fun invoke(p0: String) {
        viewModel.openBrowser(p0)
    }
}
