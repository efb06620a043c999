/*
 * A click listener that runs an action and then disables the view for 500 ms. It can be built from
 * a raw action, or through the secondary constructor, whose action builds the comment's popup menu
 * with CommentsDelegates.getPopupMenu and stores it in the shared AtomicReference.
 * CommentResponseBinder uses the second form for the row's menu button.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View
import androidx.core.view.ViewCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.ProfileHeaderBinding
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import androidx.appcompat.widget.PopupMenu
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs the action, then ignores further taps on the same view for 500 ms.
 */
internal class SingleClickListener(private val action: () -> Unit) : View.OnClickListener {

    /**
     * Opens the comment's popup menu on click.
     */
    constructor(
        ref: AtomicReference<PopupMenu?>,
        delegateBinding: AdapterDelegateViewBindingViewHolder<*, *>,
        binding: ProfileHeaderBinding,
        onAdminCommentMenuClick: (AdminActionModel) -> Unit,
        onDeleteClick: (String, Boolean) -> Unit,
        onCopyCommentClick: (String) -> Unit,
        onEditClick: (String, String) -> Unit,
        reportDialogShownListener: (String) -> Unit,
        onReportClick: (String, String) -> Unit,
    ) : this({
        // Each click replaces the stored popup, so the recycle callback and the report closure
        // always see the latest popup rather than an earlier one.
        ref.set(
            CommentsDelegates.getPopupMenu(
                delegateBinding.context,
                binding.menu,
                delegateBinding.item as CommentResponseModel,
                onAdminCommentMenuClick,
                onDeleteClick,
                onCopyCommentClick,
                onEditClick,
                reportDialogShownListener,
                @Suppress("UNCHECKED_CAST")
                CommentsDelegatesCommentResponseClosure3x1x7x1(
                    ref,
                    delegateBinding as AdapterDelegateViewBindingViewHolder<CommentResponseModel, ProfileHeaderBinding>,
                    binding,
                    onReportClick,
                ),
            ),
        )
    })

    override fun onClick(view: View) {
        // The action runs before the view is disabled, so the first tap is always handled; only
        // the taps that follow are blocked.
        action()
        view.isEnabled = false
        val reenable = OnSingleClickEnableAction(view)
        // The view's own handler restores isEnabled after 500 ms. For example, a tap at t=0 leaves
        // the view disabled until about t=500 ms.
        view.postDelayed(Runnable(reenable), 500L)
        if (ViewCompat.isAttachedToWindow(view)) {
            // While the view is attached, each click registers a detach listener, which removes
            // itself the first time the view detaches.
            val detachListener = OnSingleClickDetachListener(view, view, reenable)
            view.addOnAttachStateChangeListener(detachListener)
        } else {
            view.removeCallbacks(Runnable(reenable))
        }
    }
}
