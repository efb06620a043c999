/*
 * No-argument callback that calls onPremiumClick on the held view model when invoked.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

internal class NewsFragmentInitRecyclerClosure1x35(
    private val viewModel: NewsViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.onPremiumClick()
    }
}
