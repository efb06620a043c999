/*
 * Callback that forwards its string argument unchanged to openBrowser on the held view model.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

internal class NewsFragmentInitRecyclerClosure1x6(
    private val viewModel: NewsViewModel,
) : (String) -> Unit {

    override fun invoke(p0: String) {
        viewModel.openBrowser(p0)
    }
}
