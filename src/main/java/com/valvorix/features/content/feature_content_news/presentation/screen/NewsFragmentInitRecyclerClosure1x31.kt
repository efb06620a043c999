/*
 * Turns NewsViewModel.matchWidgetShownListener into a String callback; invoke delegates to
 * invokeMatchWidgetShownListener, which passes the String straight through.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

internal class NewsFragmentInitRecyclerClosure1x31(p0: NewsViewModel) : Function1<String, Unit> {
    private val receiver: NewsViewModel = p0

    override fun invoke(p0: String) {
        invokeMatchWidgetShownListener(p0)
    }

    fun invokeMatchWidgetShownListener(p0: String) {
        receiver.matchWidgetShownListener(p0)
    }
}
