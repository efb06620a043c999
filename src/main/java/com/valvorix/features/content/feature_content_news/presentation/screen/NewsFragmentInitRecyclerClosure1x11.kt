/*
 * Adapts NewsViewModel.openProfile to a one-String callback; invoke hands its argument to
 * invokeOpenProfile, which passes it unchanged to the view model.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

internal class NewsFragmentInitRecyclerClosure1x11(p0: NewsViewModel) : Function1<String, Unit> {
    private val receiver: NewsViewModel = p0

    override fun invoke(p0: String) {
        invokeOpenProfile(p0)
    }

    fun invokeOpenProfile(p0: String) {
        receiver.openProfile(p0)
    }
}
