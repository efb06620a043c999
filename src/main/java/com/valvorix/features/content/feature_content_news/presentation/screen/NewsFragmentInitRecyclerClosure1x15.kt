/*
 * Lets NewsViewModel.loadMoreResponses be passed around as a String callback; invoke and
 * invokeLoadMoreResponses both just forward the argument to it.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

internal class NewsFragmentInitRecyclerClosure1x15(p0: NewsViewModel) : Function1<String, Unit> {
    private val receiver: NewsViewModel = p0

    override fun invoke(p0: String) {
        invokeLoadMoreResponses(p0)
    }

    fun invokeLoadMoreResponses(p0: String) {
        receiver.loadMoreResponses(p0)
    }
}
