/*
 * No-argument callback that asks the held view model to openAllComments when invoked.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

internal class NewsFragmentInitRecyclerClosure1x8(
    private val viewModel: NewsViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.openAllComments()
    }
}
