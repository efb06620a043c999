/*
 * One-String callback whose invoke runs invokeReportNews, which passes the argument unchanged to
 * the held NewsViewModel's reportNews.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

internal class NewsFragmentInitRecyclerClosure1x29(p0: NewsViewModel) : Function1<String, Unit> {
    private val receiver: NewsViewModel = p0

    override fun invoke(p0: String) {
        invokeReportNews(p0)
    }

    fun invokeReportNews(p0: String) {
        receiver.reportNews(p0)
    }
}
