/*
 * Callback that forwards its Boolean argument unchanged to the view model's openComments method.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

internal class NewsFragmentInitRecyclerClosure1x7(
    private val viewModel: NewsViewModel,
) : (Boolean) -> Unit {

    override fun invoke(p0: Boolean) {
        viewModel.openComments(p0)
    }
}
