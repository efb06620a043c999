/*
 * Closes the popup held in the shared reference, if there is one, then clears the reference so
 * later recycles find nothing.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.appcompat.widget.PopupMenu
import java.util.concurrent.atomic.AtomicReference

internal class DismissPopupAction(
    private val popupMenu: AtomicReference<PopupMenu?>
) : () -> Unit {
    override fun invoke() {
        popupMenu.get()?.dismiss()
        popupMenu.set(null)
    }
}
