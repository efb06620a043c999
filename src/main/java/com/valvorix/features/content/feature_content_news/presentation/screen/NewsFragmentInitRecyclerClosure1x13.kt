/*
 * One-String callback bound to a NewsViewModel: invoke routes its argument through invokeAdShown
 * into adShown and adds no checks or state.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

internal class NewsFragmentInitRecyclerClosure1x13(p0: NewsViewModel) : Function1<String, Unit> {
    private val receiver: NewsViewModel = p0

    override fun invoke(p0: String) {
        invokeAdShown(p0)
    }

    fun invokeAdShown(p0: String) {
        receiver.adShown(p0)
    }
}
