/*
 * Shows a popup menu anchored on the binding's menu view and stores it in a shared
 * AtomicReference. The companion dismiss closure reads that same reference later to dismiss and
 * clear it.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.appcompat.widget.PopupMenu
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.ConstraintGroupsBinding
import com.valvorix.common.common_ui.presentation.extensions.showPopupMenu
import java.util.concurrent.atomic.AtomicReference

internal class CommentsDelegatesParentCommentClosure2x1x6x1(
    private val popupMenu: AtomicReference<PopupMenu?>,
    private val adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>,
    private val binding: ConstraintGroupsBinding,
    private val onReportClick: (String, String) -> Unit
) : () -> Unit {

    override fun invoke() {
        // Choosing an entry runs ReportReasonListener, which reads the holder's current item at
        // that moment to pick the post or comment id before calling onReportClick.
        popupMenu.set(
            adapterDelegate.context.showPopupMenu(
                anchorView = binding.menu,
                itemClickListener = ReportReasonListener(
                    onReportClick = onReportClick,
                    adapterDelegate = adapterDelegate
                )
            )
        )
    }
}
