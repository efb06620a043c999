/*
 * Callback that passes its string argument unchanged to the view model's openTextLink handler.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

internal class NewsFragmentInitRecyclerClosure1x4(
    private val viewModel: NewsViewModel,
) : (String) -> Unit {

    override fun invoke(p0: String) {
        viewModel.openTextLink(p0)
    }
}
