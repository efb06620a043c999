/*
 * Click action for a response row's menu button. It opens a popup menu anchored on binding.menu
 * and stores the PopupMenu in the shared AtomicReference, which
 * CommentsDelegatesCommentResponseClosure3x2 reads to dismiss it. Choosing a reason reports the
 * comment id together with that reason.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.appcompat.widget.PopupMenu
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.ProfileHeaderBinding
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_ui.presentation.extensions.showPopupMenu
import java.util.concurrent.atomic.AtomicReference

internal class CommentsDelegatesCommentResponseClosure3x1x7x1(
    private val popupMenu: AtomicReference<PopupMenu?>,
    private val adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<CommentResponseModel, ProfileHeaderBinding>,
    private val binding: ProfileHeaderBinding,
    private val onReportClick: (String, String) -> Unit,
) : () -> Unit {

    override fun invoke() {
        showPopup()
    }

    fun showPopup() {
        // The item id is read when a reason is picked, not when the popup opens, so it uses the
        // item bound at that moment.
        popupMenu.set(adapterDelegateViewBinding.context.showPopupMenu(binding.menu) { reason ->
            onReportClick(adapterDelegateViewBinding.item.id, reason)
        })
    }
}
