package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View
import androidx.core.view.ViewCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.ProfileHeaderBinding
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import kotlin.jvm.internal.Ref

/**
 * Opens the comment's popup menu, then ignores further taps on the same view for 500 ms.
 */
internal class SingleClickListener(
    private val ref: Ref.ObjectRef<Any?>,
    private val delegateBinding: AdapterDelegateViewBindingViewHolder<*, *>,
    private val binding: ProfileHeaderBinding,
    private val onAdminCommentMenuClick: (AdminActionModel) -> Unit,
    private val onDeleteClick: (String, Boolean) -> Unit,
    private val onCopyCommentClick: (String) -> Unit,
    private val onEditClick: (String, String) -> Unit,
    private val reportDialogShownListener: (String?) -> Unit,
    private val onReportClick: (String, String) -> Unit,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The menu goes into ref, which PopupMenuCallback also holds. The cast throws
        // ClassCastException if the bound item is not a CommentResponseModel.
        ref.element =
            CommentsDelegates.getPopupMenu(
                delegateBinding.context,
                binding.menu,
                delegateBinding.item as CommentResponseModel,
                onAdminCommentMenuClick,
                onDeleteClick,
                onCopyCommentClick,
                onEditClick,
                reportDialogShownListener,
                PopupMenuCallback(ref, delegateBinding, binding, onReportClick),
            )
        // Disabled before scheduling, so a second tap within 500 ms is dropped. The posted action
        // re-enables the view.
        view.isEnabled = false
        val action = OnSingleClickEnableAction(view)
        view.postDelayed(Runnable(action), 500L)
        // The detach listener is added only while the view is attached.
        if (ViewCompat.isAttachedToWindow(view)) {
            val detachListener = OnSingleClickDetachListener(view, view, action)
            view.addOnAttachStateChangeListener(detachListener)
        } else {
            view.removeCallbacks(Runnable(action))
        }
    }
}
