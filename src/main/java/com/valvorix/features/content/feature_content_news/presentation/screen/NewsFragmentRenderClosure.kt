/*
 * No-argument callback that calls onDugoutCloseClick on the held view model when invoked.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

internal class NewsFragmentRenderClosure(
    private val viewModel: NewsViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.onDugoutCloseClick()
    }
}
