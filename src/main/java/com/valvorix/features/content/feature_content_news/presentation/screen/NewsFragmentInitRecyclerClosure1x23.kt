/*
 * Binds NewsViewModel.openMatchBroadcastListener as a one-String function; invoke calls
 * invokeOpenMatchBroadcastListener, which forwards the String and does no other work.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

internal class NewsFragmentInitRecyclerClosure1x23(p0: NewsViewModel) : Function1<String, Unit> {
    private val receiver: NewsViewModel = p0

    override fun invoke(p0: String) {
        invokeOpenMatchBroadcastListener(p0)
    }

    fun invokeOpenMatchBroadcastListener(p0: String) {
        receiver.openMatchBroadcastListener(p0)
    }
}
