/*
 * Binds a CommentResponseModel into a ProfileHeaderBinding each time the holder's bind runs. The
 * bind first reports the item's timestamp and read state through commentRead. It then picks one of
 * three layouts: cleared for deleted items, collapsed for hidden ones and expanded with the reply
 * header otherwise. All three layouts then get the same vote-rating, read-marker and empty-text
 * handling. The strings and colour passed to the constructor only feed the reply header.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.graphics.drawable.Drawable
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.ProfileHeaderBinding
import com.valvorix.common.common_delegates.presentation.adapter.VoteRatingHelper
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_ui.presentation.extensions.hideEmptyText
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.extensions.visible

internal class CommentsDelegatesCommentResponseClosure3x3(
    private val adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<CommentResponseModel, ProfileHeaderBinding>,
    private val commentRead: (Long, Boolean?) -> Unit,
    private val bgMainRoundedBottom: Drawable?,
    private val bgMain: Drawable?,
    private val onPremiumClick: () -> Unit,
    private val replyTo: String,
    private val comment: String,
    private val user: String,
    private val commentDeleted: String,
    private val spanColor: Int,
    private val openProfileListener: (String) -> Unit,
) : (List<Any>) -> Unit {

    override fun invoke(p1: List<Any>) {
        bindComment(p1)
    }

    private fun bindComment(items: List<Any>) {
        val binding: ProfileHeaderBinding = adapterDelegateViewBinding.binding
        val item: CommentResponseModel = adapterDelegateViewBinding.item
        val commentsDelegates: CommentsDelegates = CommentsDelegates
        val commentRead = commentRead
        val dateTime = item.dateTime
        val readByUser = item.readByUser
        // The read state is reported before any view changes, and this happens whichever layout
        // branch follows.
        commentRead(dateTime, readByUser)
        // Only an item flagged last gets the rounded-bottom background; every other row gets
        // bgMain.
        binding.getRoot().setBackground(if ((!item.last)) bgMain else bgMainRoundedBottom)
        // The checks run in order, so a comment that is both deleted and hidden takes the cleared
        // branch.
        if (item.deleted) {
            commentsDelegates.bindClearedContent(
                binding.ratingText,
                binding.tvComment,
                binding.gpComment,
                binding.gpCommentDeleted,
                binding.menu,
                binding.footerSection,
                binding.headerSection,
            )
        } else if (item.hidden) {
            // Hidden comments still show their author and text in the collapsed layout, but the
            // parent comment text is hidden.
            commentsDelegates.bindCollapsedLayout(
                binding.root,
                binding.gpCommentBody,
                binding.gpCommentDeleted,
                binding.headerSection,
                binding.ratingText,
                binding.footerSection,
                binding.menu,
            )
            commentsDelegates.bindComment(
                binding.avatarImage,
                binding.teamText,
                binding.scoreText,
                binding.tvComment,
                item,
                binding.ratingText,
                onPremiumClick,
                { openProfileListener(adapterDelegateViewBinding.item.userId) },
            )
            binding.tvParentComment.visible(false)
        } else {
            // The expanded layout also fills the reply header and the quoted parent comment.
            commentsDelegates.bindExpandedLayout(
                binding.root,
                binding.gpComment,
                binding.gpCommentDeleted,
                binding.gpCommentBody,
                binding.headerSection,
                binding.ratingText,
                binding.footerSection,
                binding.menu,
            )
            commentsDelegates.bindComment(
                binding.avatarImage,
                binding.teamText,
                binding.scoreText,
                binding.tvComment,
                item,
                binding.ratingText,
                onPremiumClick,
                { openProfileListener(adapterDelegateViewBinding.item.userId) },
            )
            // If the parent comment was deleted, the commentDeleted string takes the place of the
            // parent's userName, so a deleted author's name is never shown.
            binding.assistsText.text = commentsDelegates.formatHighlightedText(
                replyTo,
                comment,
                user,
                if ((!item.parentCommentModel.deleted)) item.parentCommentModel.userName else commentDeleted,
                spanColor,
            )
            binding.tvParentComment.text = item.parentCommentModel.comment
            // The quoted parent text shows only while item.expanded is true.
            binding.tvParentComment.visible(item.expanded)
        }
        // The first argument is false only for deleted comments. The rating is passed as text, so
        // for example a voteRating of 12 becomes "12".
        VoteRatingHelper.bindRating(
            !item.deleted,
            binding.footerSection,
            "${item.voteRatingModel.voteRating}",
        )
        // A null readByUser leaves the marker as an earlier bind set it. For false the marker is
        // shown, and for true it is hidden.
        if (readByUser != null) {
            binding.ivCommentRead.setViewVisibility(!readByUser, false)
        }
        // This runs after every branch, so empty comment or parent text is handled for all three
        // layouts.
        binding.tvComment.hideEmptyText()
        binding.tvParentComment.hideEmptyText()
    }
}
