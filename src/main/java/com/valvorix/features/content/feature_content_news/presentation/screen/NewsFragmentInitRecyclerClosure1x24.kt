/*
 * One-String callback whose invoke goes through invokeOpenMatchStatisticsListener to the held
 * NewsViewModel's openMatchStatisticsListener and passes the argument as it is.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

internal class NewsFragmentInitRecyclerClosure1x24(p0: NewsViewModel) : Function1<String, Unit> {
    private val receiver: NewsViewModel = p0

    override fun invoke(p0: String) {
        invokeOpenMatchStatisticsListener(p0)
    }

    fun invokeOpenMatchStatisticsListener(p0: String) {
        receiver.openMatchStatisticsListener(p0)
    }
}
