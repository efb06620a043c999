/*
 * Shows the complaint-reason popup anchored to the row's menu button. The popup is stored in the
 * shared AtomicReference, replacing whatever popup it held before, so DismissPopupAction closes
 * this one on recycle. Item clicks go to a ReportReasonListener built from reportClickListener and
 * the holder.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.appcompat.widget.PopupMenu
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.ItemPostWithVoteBinding
import com.valvorix.common.common_models.domain.posts.PostFeed
import com.valvorix.common.common_ui.presentation.extensions.showPopupMenu
import java.util.concurrent.atomic.AtomicReference

internal class ShowPopupAction(
    private val popupMenu: AtomicReference<PopupMenu?>,
    private val adapterDelegate: AdapterDelegateViewBindingViewHolder<PostFeed, ItemPostWithVoteBinding>,
    private val binding: ItemPostWithVoteBinding,
    private val reportClickListener: ((String, String) -> Unit)
) : () -> Unit {
    override fun invoke() {
        popupMenu.set(
            adapterDelegate.context.showPopupMenu(
                anchorView = binding.menu,
                itemClickListener = ReportReasonListener(reportClickListener, adapterDelegate)
            )
        )
    }
}
