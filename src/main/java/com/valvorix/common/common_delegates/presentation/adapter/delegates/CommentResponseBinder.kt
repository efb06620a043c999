/*
 * Wires up one comment-reply row. bindItem attaches click listeners to the ProfileHeaderBinding
 * views, then registers a recycle callback and a bind closure that renders each item. The
 * listeners read delegateBinding.item at click time, so they act on whichever CommentResponseModel
 * is bound at that moment, not the one bound when bindItem ran. The menu button opens a popup
 * through SingleClickListener, which stores it in an AtomicReference shared with the recycle
 * callback.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.ProfileHeaderBinding
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_resources.R.color
import com.valvorix.common.common_resources.R.drawable
import com.valvorix.common.common_strings.R.string
import androidx.appcompat.widget.PopupMenu
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the screen's callbacks and forwards each one to a view listener, the popup menu builder or
 * the bind closure.
 */
internal class CommentResponseBinder(
    private val openProfileListener: (String) -> Unit,
    private val replyListener: (CommentResponseModel) -> Unit,
    private val voteClickListener: (String, VoteRatingModel, VoteResult) -> Unit,
    private val expandParentListener: (String) -> Unit,
    private val onShowHiddenCommentClick: (String) -> Unit,
    private val onAdminCommentMenuClick: (AdminActionModel) -> Unit,
    private val onDeleteClick: (String, Boolean) -> Unit,
    private val onCopyCommentClick: (String) -> Unit,
    private val onEditClick: (String, String) -> Unit,
    private val reportDialogShownListener: (String) -> Unit,
    private val onReportClick: (String, String) -> Unit,
    private val commentRead: (Long, Boolean?) -> Unit,
    private val onPremiumClick: () -> Unit,
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    /**
     * The adapter-delegate DSL calls this with the holder; all the work happens in bindItem.
     */
    override fun invoke(delegateBinding: AdapterDelegateViewBindingViewHolder<*, *>) {
        bindItem(delegateBinding)
    }

    private fun onReplyClick(
        replyListener: (CommentResponseModel) -> Unit,
        delegateBinding: AdapterDelegateViewBindingViewHolder<*, *>,
        view: View,
    ) {
        // This cast throws if the holder carries another model type, so the delegate must only
        // receive CommentResponseModel items. The same cast appears in every click handler below.
        val item = delegateBinding.item as CommentResponseModel
        replyListener(item)
    }

    private fun onOpenProfileClick(
        openProfileListener: (String) -> Unit,
        delegateBinding: AdapterDelegateViewBindingViewHolder<*, *>,
        view: View,
    ) {
        val item = delegateBinding.item as CommentResponseModel
        openProfileListener(item.userId)
    }

    private fun onVoteUpClick(
        delegateBinding: AdapterDelegateViewBindingViewHolder<*, *>,
        voteClickListener: (String, VoteRatingModel, VoteResult) -> Unit,
        view: View,
    ) {
        val item = delegateBinding.item as CommentResponseModel
        val itemId: String = item.id
        // Taps are ignored while item.loading is true. Only a change is sent: with selfVoteResult
        // VOTE_DOWN, a tap sends (id, model, VOTE_UP); with VOTE_UP already set, nothing is sent.
        if (!item.loading) {
            val voteRatingModel: VoteRatingModel = item.voteRatingModel
            val voteResult: VoteResult = voteRatingModel.selfVoteResult
            val voteUp = VoteResult.VOTE_UP
            if (voteResult != voteUp) {
                voteClickListener(itemId, voteRatingModel, voteUp)
            }
        }
    }

    private fun onVoteDownClick(
        delegateBinding: AdapterDelegateViewBindingViewHolder<*, *>,
        voteClickListener: (String, VoteRatingModel, VoteResult) -> Unit,
        view: View,
    ) {
        val item = delegateBinding.item as CommentResponseModel
        val itemId: String = item.id
        // Mirrors onVoteUpClick. A second tap on an existing down vote is dropped, so this handler
        // never passes the listener a vote equal to the current one.
        if (!item.loading) {
            val voteRatingModel: VoteRatingModel = item.voteRatingModel
            val voteResult: VoteResult = voteRatingModel.selfVoteResult
            val voteDown = VoteResult.VOTE_DOWN
            if (voteResult != voteDown) {
                voteClickListener(itemId, voteRatingModel, voteDown)
            }
        }
    }

    private fun onExpandParentClick(
        delegateBinding: AdapterDelegateViewBindingViewHolder<*, *>,
        expandParentListener: (String) -> Unit,
        view: View,
    ) {
        val item = delegateBinding.item as CommentResponseModel
        val itemId: String = item.id
        // Expansion is requested only while the item is collapsed; once item.expanded is true,
        // taps do nothing.
        if (!item.expanded) {
            expandParentListener(itemId)
        }
    }

    private fun onShowHiddenClick(
        onShowHiddenCommentClick: (String) -> Unit,
        delegateBinding: AdapterDelegateViewBindingViewHolder<*, *>,
        view: View,
    ) {
        val item = delegateBinding.item as CommentResponseModel
        onShowHiddenCommentClick(item.id)
    }

    /**
     * Sets the view listeners first, then registers the recycle and bind callbacks. Per-item
     * rendering lives entirely in the bind closure.
     */
    fun bindItem(delegateBinding: AdapterDelegateViewBindingViewHolder<*, *>) {
        // These resources are looked up once here and captured by the bind closure, so they are
        // not fetched again on every bind.
        val likeIncVector = delegateBinding.getDrawable(drawable.ic_like_inc)
        val disLikeDesVector = delegateBinding.getDrawable(drawable.ic_dislike_des)
        val viewAllRepliesText = delegateBinding.getString(string.view_all_replies)
        val votedTint = delegateBinding.getColor(color.voted_tint)
        val eyeLabel = delegateBinding.getString(string.eye_label)
        val thumbsUpLabel = delegateBinding.getString(string.thumbs_up_label)
        val thumbsDownLabel = delegateBinding.getString(string.thumbs_down_label)
        // Holds the popup most recently opened from the menu button. SingleClickListener writes
        // it, and it is shared with the recycle callback and the report closure.
        val ref = AtomicReference<PopupMenu?>()
        // The cast assumes this delegate inflates ProfileHeaderBinding; any other binding throws
        // ClassCastException here.
        val binding = delegateBinding.binding as ProfileHeaderBinding
        with(binding) {
            avatarImage.setOnClickListener { onOpenProfileClick(openProfileListener, delegateBinding, it) }
            ratingText.setOnClickListener { onReplyClick(replyListener, delegateBinding, it) }
            // The second image view sends up votes and the first image view sends down votes.
            footerSection.secondImageView.setOnClickListener { onVoteUpClick(delegateBinding, voteClickListener, it) }
            footerSection.firstImageView.setOnClickListener { onVoteDownClick(delegateBinding, voteClickListener, it) }
            assistsText.setOnClickListener { onExpandParentClick(delegateBinding, expandParentListener, it) }
            headerSection.subtitle.setOnClickListener {
                onShowHiddenClick(onShowHiddenCommentClick, delegateBinding, it)
            }
            // SingleClickListener disables the menu button for 500 ms after a tap, so a quick
            // double tap does not open two popups.
            menu.setOnClickListener(
                SingleClickListener(
                    ref = ref,
                    delegateBinding = delegateBinding,
                    binding = binding,
                    onAdminCommentMenuClick = onAdminCommentMenuClick,
                    onDeleteClick = onDeleteClick,
                    onCopyCommentClick = onCopyCommentClick,
                    onEditClick = onEditClick,
                    reportDialogShownListener = reportDialogShownListener,
                    onReportClick = onReportClick,
                ),
            )
        }
        // The recycle callback receives the same ref, giving it access to the popup opened from
        // this holder when the view is recycled.
        delegateBinding.onViewRecycled(CommentsDelegatesCommentResponseClosure3x2(ref))
        // Generic arguments are erased, so this cast is not checked at runtime; the holder's item
        // and binding must really be CommentResponseModel and ProfileHeaderBinding.
        @Suppress("UNCHECKED_CAST")
        delegateBinding.bind(
            CommentsDelegatesCommentResponseClosure3x3(
                delegateBinding as AdapterDelegateViewBindingViewHolder<CommentResponseModel, ProfileHeaderBinding>,
                commentRead,
                disLikeDesVector,
                likeIncVector,
                onPremiumClick,
                eyeLabel,
                thumbsDownLabel,
                thumbsUpLabel,
                viewAllRepliesText,
                votedTint,
                openProfileListener,
            ),
        )
    }
}
