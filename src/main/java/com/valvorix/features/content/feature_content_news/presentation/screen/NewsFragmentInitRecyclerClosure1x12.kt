/*
 * Wraps a NewsViewModel as a one-String callback; each invoke passes its String unchanged through
 * invokeStructuredElementShown to structuredElementShown and returns Unit.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

internal class NewsFragmentInitRecyclerClosure1x12(p0: NewsViewModel) : Function1<String, Unit> {
    private val receiver: NewsViewModel = p0

    override fun invoke(p0: String) {
        invokeStructuredElementShown(p0)
    }

    fun invokeStructuredElementShown(p0: String) {
        receiver.structuredElementShown(p0)
    }
}
