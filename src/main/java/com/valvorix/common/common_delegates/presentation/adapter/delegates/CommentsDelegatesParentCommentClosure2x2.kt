/*
 * Dismisses any popup held in the shared reference, then clears it so a stale menu is neither
 * dismissed again nor kept alive.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.appcompat.widget.PopupMenu
import java.util.concurrent.atomic.AtomicReference

internal class CommentsDelegatesParentCommentClosure2x2(
    private val popupMenu: AtomicReference<PopupMenu?>
) : () -> Unit {

    override fun invoke() {
        popupMenu.get()?.dismiss()
        popupMenu.set(null)
    }
}
