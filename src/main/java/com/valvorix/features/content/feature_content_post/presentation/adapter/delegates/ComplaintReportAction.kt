/*
 * Each invoke calls reportDialogShownListener with null first, then showComplaintReasonPopup,
 * always in that order.
 */
package com.valvorix.features.content.feature_content_post.presentation.adapter.delegates

internal class ComplaintReportAction(
    val reportDialogShownListener: (Any?) -> Unit,
    val showComplaintReasonPopup: () -> Unit,
) :
    Function0<Unit> {

    override fun invoke() {
        reportDialogShownListener(null)
        showComplaintReasonPopup()
    }
}
