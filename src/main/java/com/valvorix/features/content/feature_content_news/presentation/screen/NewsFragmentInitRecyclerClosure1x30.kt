/*
 * No-argument callback: invoke calls invokeReportNewsDialogShow, which calls reportNewsDialogShow
 * on the NewsViewModel fixed at construction.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

internal class NewsFragmentInitRecyclerClosure1x30(p0: NewsViewModel) : Function0<Unit> {
    private val receiver: NewsViewModel = p0

    override fun invoke() {
        invokeReportNewsDialogShow()
    }

    fun invokeReportNewsDialogShow() {
        receiver.reportNewsDialogShow()
    }
}
