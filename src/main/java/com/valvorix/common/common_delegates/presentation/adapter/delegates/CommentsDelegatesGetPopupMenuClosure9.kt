/*
 * Captures a comment and two callbacks; when run, it first reports the comment id to the listener,
 * then shows the complaint reason popup.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.comments.CommentModel

internal class CommentsDelegatesGetPopupMenuClosure9(
    private val reportDialogShownListener: (String) -> Unit,
    private val item: CommentModel,
    private val showComplaintReasonPopup: () -> Unit
) : () -> Unit {

    override fun invoke() {
        reportDialogShownListener.invoke(item.id)
        showComplaintReasonPopup.invoke()
    }
}
