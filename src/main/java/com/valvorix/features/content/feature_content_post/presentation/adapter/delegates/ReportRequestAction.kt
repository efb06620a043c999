/*
 * Works like ComplaintReportAction: each invoke calls reportDialogShownListener(null) first, then
 * showComplaintReasonPopup.
 */
package com.valvorix.features.content.feature_content_post.presentation.adapter.delegates

internal class ReportRequestAction(
    val reportDialogShownListener: (Any?) -> Unit,
    val showComplaintReasonPopup: () -> Unit,
) :
    Function0<Unit> {

    override fun invoke() {
        reportDialogShownListener(null)
        showComplaintReasonPopup()
    }
}
