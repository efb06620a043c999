/*
 * Dismisses the popup held in the shared reference, if any, then clears it so no stale menu stays
 * referenced.
 */
package com.valvorix.features.content.feature_content_post.presentation.adapter.delegates

import androidx.appcompat.widget.PopupMenu
import kotlin.jvm.internal.Ref

internal class FooterPopupDismissAction(
    private val popupMenu: Ref.ObjectRef<PopupMenu?>,
) : () -> Unit {
    override fun invoke() {
        popupMenu.element?.dismiss()
        popupMenu.element = null
    }
}
