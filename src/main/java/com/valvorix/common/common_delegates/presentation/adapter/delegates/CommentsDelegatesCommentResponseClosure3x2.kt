/*
 * Closes the popup menu kept in the shared AtomicReference that the menu-click action fills.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.appcompat.widget.PopupMenu
import java.util.concurrent.atomic.AtomicReference

internal class CommentsDelegatesCommentResponseClosure3x2(
    private val popupMenu: AtomicReference<PopupMenu?>,
) : () -> Unit {

    override fun invoke() {
        dismissPopup()
    }

    // Dismisses the open popup, if any, and forgets it
    private fun dismissPopup() {
        val popup = popupMenu.get()
        if (popup != null) {
            popup.dismiss()
        }
        // Resetting after the dismiss makes a second call find null and do nothing.
        popupMenu.set(null)
    }
}
