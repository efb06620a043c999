/*
 * Turns NewsViewModel.adClick into a Function1 of String; invoke delegates to invokeAdClick, which
 * forwards the same String unchanged.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

internal class NewsFragmentInitRecyclerClosure1x14(p0: NewsViewModel) : Function1<String, Unit> {
    private val receiver: NewsViewModel = p0

    override fun invoke(p0: String) {
        invokeAdClick(p0)
    }

    fun invokeAdClick(p0: String) {
        receiver.adClick(p0)
    }
}
