/*
 * Forwards a nullable String to NewsViewModel.reportDialogShown; the type allows null, and null is
 * passed through unfiltered because no check sits in between.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

internal class NewsFragmentInitRecyclerClosure1x28(p0: NewsViewModel) : Function1<String?, Unit> {
    private val receiver: NewsViewModel = p0

    override fun invoke(p0: String?) {
        invokeReportDialogShown(p0)
    }

    fun invokeReportDialogShown(p0: String?) {
        receiver.reportDialogShown(p0)
    }
}
