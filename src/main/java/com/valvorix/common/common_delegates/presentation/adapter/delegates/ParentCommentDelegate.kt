/*
 * Builds the view holder for a top-level comment row: bindDelegate wires click listeners and loads
 * resources once per holder, then registers a bind block that redraws the row for whichever
 * ParentCommentModel is currently bound. The click handlers read holder.item at tap time, so they
 * act on the item bound at that moment, and they report only through the constructor callbacks.
 * One AtomicReference to the popup menu is shared by the menu click, the menu's dismiss listener
 * and the recycle handler, so all three reach the same instance.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.ViewCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.ConstraintGroupsBinding
import com.valvorix.common.common_delegates.presentation.adapter.VoteRatingHelper
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.comments.ParentCommentModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.linkify
import java.util.concurrent.atomic.AtomicReference

/**
 * Each constructor lambda is a callback into the code that owns the list; this delegate only
 * decides when to call it and with which values from the bound item.
 */
internal class ParentCommentDelegate(
    private val openProfileListener: (String) -> Unit,
    private val replyListener: (Any) -> Unit,
    private val voteClickListener: (String, VoteRatingModel, VoteResult) -> Unit,
    private val onShowHiddenCommentClick: (String) -> Unit,
    private val onAdminCommentMenuClick: (AdminActionModel) -> Unit,
    private val onDeleteCommentClick: (String, Boolean) -> Unit,
    private val onCopyCommentClick: (String) -> Unit,
    private val onEditClick: (String, String) -> Unit,
    private val reportDialogShownListener: (String) -> Unit,
    private val onReportClick: (String, String) -> Unit,
    private val onPremiumClick: () -> Unit
) : (AdapterDelegateViewBindingViewHolder<ParentCommentModel, ConstraintGroupsBinding>) -> Unit {

    /**
     * Setup for one holder; everything, including the per-item bind block, is registered in
     * bindDelegate.
     */
    override fun invoke(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<ParentCommentModel, ConstraintGroupsBinding>) {
        bindDelegate(adapterDelegateViewBinding)
    }

    private fun bindDelegate(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<ParentCommentModel, ConstraintGroupsBinding>) = with(adapterDelegateViewBinding) {
        // Both backgrounds are fetched once here and reused on every bind, which picks one of them
        // by hasResponses.
        val bgMainRounded = getDrawable(R.drawable.drawableLowerD)
        val bgMainRoundedTop = getDrawable(R.drawable.drawableLowerH)
        // Holds the menu built by the most recent tap and is shared with the dismiss listener and
        // the recycle handler.
        val popupMenu = AtomicReference<PopupMenu?>()

        with(binding) {
            // Listeners are set once per holder, not per bind; each handler reads holder.item when
            // tapped, so a recycled holder acts on its newly bound comment.
            firstImageView.setOnClickListener { onProfileClick(openProfileListener, adapterDelegateViewBinding, it) }
            tvReply.setOnClickListener { onReplyClick(replyListener, adapterDelegateViewBinding, it) }
            incVoteRating.secondImageView.setOnClickListener { onVoteUpClick(adapterDelegateViewBinding, voteClickListener, it) }
            incVoteRating.firstImageView.setOnClickListener { onVoteDownClick(adapterDelegateViewBinding, voteClickListener, it) }
            commentHiddenView.subtitle.setOnClickListener { onHiddenCommentClick(onShowHiddenCommentClick, adapterDelegateViewBinding, it) }
            // A new menu is built on every tap for the current item and stored in popupMenu,
            // replacing any earlier reference.
            menu.setOnClickListener { v ->
                popupMenu.set(CommentsDelegates.getPopupMenu(
                    context = adapterDelegateViewBinding.context,
                    anchor = menu,
                    comment = item,
                    onAdminCommentMenuClick = onAdminCommentMenuClick,
                    onDeleteCommentClick = onDeleteCommentClick,
                    onCopyCommentClick = onCopyCommentClick,
                    onEditClick = onEditClick,
                    reportDialogShownListener = reportDialogShownListener,
                    onDismissListener = CommentsDelegatesParentCommentClosure2x1x6x1(popupMenu, adapterDelegateViewBinding, this@with, onReportClick)
                ))

                // The menu button stays disabled for 500 ms after a click to ignore repeated taps.
                v.isEnabled = false
                val enable: () -> Unit = {
                    v.isEnabled = true
                }
                v.postDelayed(enable, 500L)

                // If the view is not in a window, the pending re-enable is cancelled at once;
                // otherwise a one-shot listener cancels it when the view leaves the window and
                // then unregisters itself.
                if (!ViewCompat.isAttachedToWindow(v)) {
                    v.removeCallbacks(enable)
                } else {
                    v.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(view: View) {}

                        override fun onViewDetachedFromWindow(view: View) {
                            v.removeOnAttachStateChangeListener(this)
                            v.removeCallbacks(enable)
                        }
                    })
                }

            }
        }

        // Hands the shared menu reference to the callback that runs when this holder is recycled.
        adapterDelegateViewBinding.onViewRecycled(CommentsDelegatesParentCommentClosure2x2(popupMenu))

        // Runs on every bind, so each view state is set from the current item, because the holder
        // still carries the state of its previous item.
        adapterDelegateViewBinding.bind {

            val itemBinding = binding
            // For example, a comment with hasResponses true gets bgMainRoundedTop, and one without
            // gets bgMainRounded.
            itemBinding.root.background = if (item.hasResponses) bgMainRoundedTop else bgMainRounded

            // Order matters: deleted is checked before hidden, so a comment that is both deleted
            // and hidden gets the cleared layout.
            when {
                item.deleted -> {
                    // Only this branch skips bindComment, so avatar, name and text are not
                    // refilled for deleted comments.
                    CommentsDelegates.bindClearedContent(
                        reply = itemBinding.tvReply,
                        comment = itemBinding.tvComment,
                        commentGroup = itemBinding.gpComment,
                        deletedGroup = itemBinding.gpCommentDeleted,
                        menuView = itemBinding.menu,
                        voteRating = itemBinding.incVoteRating,
                        hidden = itemBinding.commentHiddenView
                    )
                }

                item.hidden -> {
                    CommentsDelegates.bindCollapsedLayout(
                        root = binding.root,
                        bodyGroup = itemBinding.gpCommentBody,
                        deletedGroup = itemBinding.gpCommentDeleted,
                        hidden = itemBinding.commentHiddenView,
                        reply = itemBinding.tvReply,
                        voteRating = itemBinding.incVoteRating,
                        menuView = itemBinding.menu
                    )
                    // The hidden and expanded branches differ in the layout helper and the avatar
                    // callback object; both then fill in the comment content.
                    CommentsDelegates.bindComment(
                        avatar = itemBinding.firstImageView,
                        valueView = itemBinding.valueView,
                        subtitle = itemBinding.subtitleView,
                        comment = itemBinding.tvComment,
                        model = item,
                        reply = itemBinding.tvReply,
                        onPremiumClick = onPremiumClick,
                        onAvatarClick = CommentsDelegatesParentCommentClosure2x3x1x1(openProfileListener, adapterDelegateViewBinding)
                    )
                }

                else -> {
                    CommentsDelegates.bindExpandedLayout(
                        root = itemBinding.root,
                        commentGroup = itemBinding.gpComment,
                        deletedGroup = itemBinding.gpCommentDeleted,
                        bodyGroup = itemBinding.gpCommentBody,
                        hidden = itemBinding.commentHiddenView,
                        reply = itemBinding.tvReply,
                        voteRating = itemBinding.incVoteRating,
                        menuView = itemBinding.menu
                    )
                    CommentsDelegates.bindComment(
                        avatar = itemBinding.firstImageView,
                        valueView = itemBinding.valueView,
                        subtitle = itemBinding.subtitleView,
                        comment = itemBinding.tvComment,
                        model = item,
                        reply = itemBinding.tvReply,
                        onPremiumClick = onPremiumClick,
                        onAvatarClick = CommentsDelegatesParentCommentClosure2x3x1x2(openProfileListener, adapterDelegateViewBinding)
                    )
                }

            }

            // The rating is hidden for deleted comments; a voteRating of 12 is shown as the text
            // "12".
            VoteRatingHelper.bindRating(
                needToShow = !item.deleted,
                incVoteRating = itemBinding.incVoteRating,
                rating = item.voteRatingModel.voteRating.toString()
            )

            // Runs last, after whichever branch ran has finished with tvComment, including the
            // deleted one.
            itemBinding.tvComment.linkify()
        }
    }

    private fun onProfileClick(
        listener: (String) -> Unit,
        holder: AdapterDelegateViewBindingViewHolder<ParentCommentModel, ConstraintGroupsBinding>,
        view: View
    ) {
        // Passes the author's userId, not the comment id.
        listener.invoke(holder.item.userId)
    }

    private fun onReplyClick(
        listener: (Any) -> Unit,
        holder: AdapterDelegateViewBindingViewHolder<ParentCommentModel, ConstraintGroupsBinding>,
        view: View
    ) {
        // The whole model, not an id, goes to the reply callback.
        listener.invoke(holder.item)
    }

    private fun onVoteUpClick(
        holder: AdapterDelegateViewBindingViewHolder<ParentCommentModel, ConstraintGroupsBinding>,
        listener: (String, VoteRatingModel, VoteResult) -> Unit,
        view: View
    ) {
        val comment = holder.item
        // Ignored while the item is loading or already voted up; with selfVoteResult VOTE_DOWN, an
        // up tap sends (id, current model, VOTE_UP), while tapping up again after that vote is
        // stored sends nothing.
        if (!comment.loading && comment.voteRatingModel.selfVoteResult != VoteResult.VOTE_UP) {
            listener.invoke(
                comment.id,
                comment.voteRatingModel,
                VoteResult.VOTE_UP
            )
        }
    }

    private fun onVoteDownClick(
        holder: AdapterDelegateViewBindingViewHolder<ParentCommentModel, ConstraintGroupsBinding>,
        listener: (String, VoteRatingModel, VoteResult) -> Unit,
        view: View
    ) {
        val comment = holder.item
        // Mirror of the up vote: skipped while loading or when the user's vote is already
        // VOTE_DOWN.
        if (!comment.loading && comment.voteRatingModel.selfVoteResult != VoteResult.VOTE_DOWN) {
            listener.invoke(
                comment.id,
                comment.voteRatingModel,
                VoteResult.VOTE_DOWN
            )
        }
    }

    private fun onHiddenCommentClick(
        listener: (String) -> Unit,
        holder: AdapterDelegateViewBindingViewHolder<ParentCommentModel, ConstraintGroupsBinding>,
        view: View
    ) {
        // The hidden comment is revealed by its comment id.
        listener.invoke(holder.item.id)
    }
}
