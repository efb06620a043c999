/*
 * Two-String callback that forwards its arguments to NewsViewModel.reportComment through
 * invokeReportComment; both are Strings, so only their position keeps them in order.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

internal class NewsFragmentInitRecyclerClosure1x20(p0: NewsViewModel) : Function2<String, String, Unit> {
    private val receiver: NewsViewModel = p0

    override fun invoke(p0: String, p1: String) {
        invokeReportComment(p0, p1)
    }

    fun invokeReportComment(p0: String, p1: String) {
        receiver.reportComment(p0, p1)
    }
}
