/*
 * Wraps NewsViewModel.openSourceLink as a Function1 of String; invoke forwards its argument
 * through invokeOpenSourceLink without reading or changing it.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

internal class NewsFragmentInitRecyclerClosure1x3(p0: NewsViewModel) : Function1<String, Unit> {
    private val receiver: NewsViewModel = p0

    override fun invoke(p0: String) {
        invokeOpenSourceLink(p0)
    }

    fun invokeOpenSourceLink(p0: String) {
        receiver.openSourceLink(p0)
    }
}
