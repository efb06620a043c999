/*
 * Wires up one post-with-vote row from its view-binding holder. It sets click listeners on the
 * blog header, comments counter, whole row and overflow menu. Each listener reads the holder's
 * item when the click happens, so a recycled row always reports the post it currently shows.
 * Tapping the menu builds a popup with CommonPostsDelegates.getPopupMenu and stores it in an
 * AtomicReference shared with ShowPopupAction and DismissPopupAction, and PostItemBinder fills the
 * views on every bind.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.appcompat.widget.PopupMenu
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.ItemPostWithVoteBinding
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.posts.PostFeed
import java.util.concurrent.atomic.AtomicReference

internal class CommonPostsDelegatesPostWithVoteClosure7(
    private val blogClickListener: ((String) -> Unit),
    private val commentsClickListener: ((String) -> Unit),
    private val openPostListener: ((String) -> Unit),
    private val onAdminMenuClick: ((AdminActionModel) -> Unit),
    private val onDeleteClick: ((String) -> Unit),
    private val onEditClick: ((String) -> Unit),
    private val reportDialogShownListener: ((String) -> Unit),
    private val showExtendedMenu: Boolean,
    private val onDeleteOwnPostClick: ((String) -> Unit),
    private val reportClickListener: ((String, String) -> Unit),
    private val showBlog: Boolean,
    private val onPremiumClick: () -> Unit
) : (AdapterDelegateViewBindingViewHolder<PostFeed, ItemPostWithVoteBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<PostFeed, ItemPostWithVoteBinding>) = setupDelegate(adapterDelegate = holder)

    private fun setupDelegate(adapterDelegate: AdapterDelegateViewBindingViewHolder<PostFeed, ItemPostWithVoteBinding>) {
        // Holds the currently shown popup so it can be dismissed when the view is recycled
        val popupMenu: AtomicReference<PopupMenu?> = AtomicReference()
        val binding = adapterDelegate.binding
        // A post with no blogInfo sends an empty string, not null, to the blog listener.
        binding.postBlog.root.setOnClickListener { blogClickListener.invoke(adapterDelegate.item.blogInfo?.id.orEmpty()) }
        binding.comments.root.setOnClickListener { commentsClickListener.invoke(adapterDelegate.item.id) }
        binding.root.setOnClickListener { openPostListener.invoke(adapterDelegate.item.id) }
        // The built popup is stored so that a recycle can close it, and showExtendedMenu reaches
        // getPopupMenu under the name showSelfPostActions.
        binding.menu.setOnClickListener {
            popupMenu.set(
                CommonPostsDelegates.getPopupMenu(
                    context = adapterDelegate.context,
                    view = binding.menu,
                    item = adapterDelegate.item,
                    onAdminMenuClick = onAdminMenuClick,
                    onDeleteClick = onDeleteClick,
                    onEditClick = onEditClick,
                    reportDialogShownListener = reportDialogShownListener,
                    showSelfPostActions = showExtendedMenu,
                    showComplaintReasonPopup = ShowPopupAction(
                        popupMenu = popupMenu,
                        adapterDelegate = adapterDelegate,
                        binding = binding,
                        reportClickListener = reportClickListener
                    ),
                    onDeleteOwnPostClick = onDeleteOwnPostClick
                )
            )
        }
        // This runs each time the holder is recycled and closes any popup that is still open,
        // whether it is the menu or the complaint popup.
        adapterDelegate.onViewRecycled(DismissPopupAction(popupMenu = popupMenu))
        // Filling the views is left to PostItemBinder, which is called with the payloads list on
        // each bind.
        adapterDelegate.bind(PostItemBinder(adapterDelegate = adapterDelegate, showBlog = showBlog, onPremiumClick = onPremiumClick))
    }
}
