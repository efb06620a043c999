/*
 * Function1 of String that forwards its argument to NewsViewModel.openMatchListener through
 * invokeOpenMatchListener and keeps no state beyond the view model.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

internal class NewsFragmentInitRecyclerClosure1x25(p0: NewsViewModel) : Function1<String, Unit> {
    private val receiver: NewsViewModel = p0

    override fun invoke(p0: String) {
        invokeOpenMatchListener(p0)
    }

    fun invokeOpenMatchListener(p0: String) {
        receiver.openMatchListener(p0)
    }
}
