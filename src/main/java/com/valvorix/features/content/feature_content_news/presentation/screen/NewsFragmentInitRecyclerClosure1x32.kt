/*
 * String callback that forwards the argument of each call through invokeImageClicked to
 * imageClicked on the held NewsViewModel.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

internal class NewsFragmentInitRecyclerClosure1x32(p0: NewsViewModel) : Function1<String, Unit> {
    private val receiver: NewsViewModel = p0

    override fun invoke(p0: String) {
        invokeImageClicked(p0)
    }

    fun invokeImageClicked(p0: String) {
        receiver.imageClicked(p0)
    }
}
