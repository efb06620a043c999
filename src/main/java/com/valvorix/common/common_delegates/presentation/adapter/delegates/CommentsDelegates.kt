/*
 * Builds the AdapterDelegates for a comments list and the helpers that fill and restyle comment
 * rows. Each public factory pairs a layout or view binding with an item-matching predicate and a
 * bind block. Header, empty, load-more and loader rows are static layouts with empty bind blocks.
 * Comment, response, pagination and content-blocker rows hand the listeners given to the factory
 * to a binder object. The internal helpers hold no state and only act on the views and models
 * passed in, so one row can be switched between expanded, collapsed and cleared states.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import com.google.android.material.imageview.ShapeableImageView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_delegates.databinding.CMRItemCommentBinding
import com.valvorix.common.common_delegates.databinding.CMRItemResponseBinding
import com.valvorix.common.common_delegates.databinding.CMRItemResponsesPaginationBinding
import com.valvorix.common.common_delegates.databinding.ComposeViewBinding
import com.valvorix.common.common_delegates.databinding.ImageTwoTextBinding
import com.valvorix.common.common_delegates.databinding.ShapeableImagesBinding
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.comments.CommentContentBlocker
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentResponsesPaginationModel
import com.valvorix.common.common_models.domain.comments.ParentCommentModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.extensions.buildClickablePremiumText
import com.valvorix.common.common_ui.presentation.extensions.fromShape
import com.valvorix.common.common_ui.presentation.extensions.loadImageUrl
import com.valvorix.common.common_ui.presentation.extensions.setForegroundColorSpan
import com.valvorix.common.common_ui.presentation.extensions.showCommentMenu
import com.valvorix.common.common_ui.presentation.extensions.showTimedEditMenu
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility

object CommentsDelegates {

    /**
     * Fills the author part of a row: avatar, a clickable name that may carry premium styling, the
     * relative date and the comment text, with the reply control driven by whether the comment is
     * the user's own.
     */
    internal fun bindComment(
        avatar: ShapeableImageView,
        valueView: TextView,
        subtitle: TextView,
        comment: TextView,
        model: CommentModel,
        reply: TextView,
        onPremiumClick: () -> kotlin.Unit,
        onAvatarClick: () -> kotlin.Unit,
    ) {
        val item = model
        avatar.loadImageUrl(item.avatar, com.valvorix.common.common_resources.R.drawable.d1)
        // A null premium flag is passed as false, so an unknown premium status is styled as not
        // premium; the comment view's context is used to build the name.
        valueView.text = item.userName.buildClickablePremiumText(
            item.authorHasActivePremium ?: false, 
            comment.context, 
            onPremiumClick,
            onAvatarClick
        )
        // Without LinkMovementMethod the clickable spans in the name would be drawn but taps on
        // them would not reach onPremiumClick or onAvatarClick.
        valueView.movementMethod = LinkMovementMethod.getInstance()
        subtitle.text = DateTimeUIUtils.formatShortRelativeDate(subtitle.context, item.dateTime)
        comment.text = item.comment
        // The flag is the inverse of selfComment, so users get no reply control on their own
        // comments.
        reply.setViewVisibility(!item.selfComment)
    }

    /**
     * Expanded state: comment and body groups on, deleted group and hidden placeholder off, and
     * true passed to fromShape for the reply, vote and menu views. It then anchors the top of view
     * J to the bottom of C1, while bindCollapsedLayout anchors it to s instead.
     */
    internal fun bindExpandedLayout(
        root: ConstraintLayout,
        commentGroup: Group,
        deletedGroup: Group,
        bodyGroup: Group,
        hidden: ImageTwoTextBinding,
        reply: TextView,
        voteRating: ShapeableImagesBinding,
        menuView: ImageView,
    ) {
        val constraintSet = ConstraintSet()
        commentGroup.setViewVisibility(true)
        bodyGroup.setViewVisibility(true)
        deletedGroup.setViewVisibility(false)
        hidden.root.setViewVisibility(false)
        reply.fromShape(true)
        voteRating.root.fromShape(true)
        voteRating.secondImageView.fromShape(true)
        voteRating.firstImageView.fromShape(true)
        menuView.fromShape(true)
        // Cloning copies every child's current constraints, so the connect below changes only J's
        // top edge; applying a fresh set without the clone would reset J's other constraints.
        constraintSet.clone(root)
        constraintSet.connect(R.id.J, ConstraintSet.TOP, R.id.C1, ConstraintSet.BOTTOM)
        constraintSet.applyTo(root)
    }

    /**
     * Collapsed state: body and deleted groups off and the hidden placeholder on, with false
     * passed to fromShape. Unlike the expanded state, commentGroup is left as it was.
     */
    internal fun bindCollapsedLayout(
        root: ConstraintLayout,
        bodyGroup: Group,
        deletedGroup: Group,
        hidden: ImageTwoTextBinding,
        reply: TextView,
        voteRating: ShapeableImagesBinding,
        menuView: ImageView,
    ) {
        val constraintSet = ConstraintSet()
        deletedGroup.setViewVisibility(false)
        bodyGroup.setViewVisibility(false)
        hidden.root.setViewVisibility(true)
        reply.fromShape(false)
        voteRating.root.fromShape(false)
        voteRating.secondImageView.fromShape(false)
        voteRating.firstImageView.fromShape(false)
        menuView.fromShape(false)
        constraintSet.clone(root)
        // J moves up under s because the body it sat under in the expanded state is now gone.
        constraintSet.connect(R.id.J, ConstraintSet.TOP, R.id.s, ConstraintSet.BOTTOM)
        constraintSet.applyTo(root)
    }

    /**
     * Deleted state: comment and reply text are emptied as well as hidden, so no earlier comment
     * text stays in the row, and the menu, vote views and comment group are turned off in favour
     * of the deleted group.
     */
    internal fun bindClearedContent(
        reply: TextView,
        comment: TextView,
        commentGroup: Group,
        deletedGroup: Group,
        menuView: ImageView,
        voteRating: ShapeableImagesBinding,
        hidden: ImageTwoTextBinding,
    ) {
        comment.text = ""
        comment.setViewVisibility(false)
        reply.text = ""
        reply.setViewVisibility(false)
        menuView.setViewVisibility(false)
        voteRating.root.setViewVisibility(false)
        commentGroup.setViewVisibility(false)
        deletedGroup.setViewVisibility(true)
        hidden.root.setViewVisibility(false)
    }

    // Highlights the appended spanStart and spanEnd parts with the given color
    internal fun formatHighlightedText(
        str: String,
        spanStart: String,
        strBetweenSpans: String,
        spanEnd: String,
        highlightColor: Int
    ): SpannableStringBuilder {
        // Each span range is taken from the current length right after its append, so it covers
        // only that piece. Example: str "A", spanStart "Bob", strBetweenSpans " replied to ",
        // spanEnd "Ann" gives spans 1..4 and 16..19 in a 19-character text. An empty spanStart or
        // spanEnd yields an empty range.
        return SpannableStringBuilder(str).apply {
            append(spanStart)
            setForegroundColorSpan(
                highlightColor,
                length - spanStart.length,
                length
            )
            append(strBetweenSpans)
            append(spanEnd)
            setForegroundColorSpan(
                highlightColor,
                length - spanEnd.length,
                length
            )
        }
    }

    // Comment moderators get the extended menu, everyone else the regular one
    internal fun getPopupMenu(
        context: Context,
        anchor: View,
        comment: CommentModel,
        onAdminCommentMenuClick: (AdminActionModel) -> kotlin.Unit,
        onDeleteCommentClick: (commentId: String, isSelfComment: Boolean) -> kotlin.Unit,
        onCopyCommentClick: (text: String) -> kotlin.Unit,
        onEditClick: (commentId: String, text: String) -> kotlin.Unit,
        reportDialogShownListener: (commentId: String) -> kotlin.Unit,
        onDismissListener: () -> kotlin.Unit,
    ): PopupMenu {
        // Both menu kinds share the same report, delete and edit callbacks, each built around this
        // one comment.
        val item = comment
        // The report item first tells that the dialog is shown, then opens the reasons popup.
        val onReportClick = CommentsDelegatesGetPopupMenuClosure9(reportDialogShownListener, item, onDismissListener)
        // Moderators get copy, report, like and ban actions, with editing offered only on their
        // own comments. Everyone else gets the timed-edit menu, which has no copy or admin
        // actions.
        return if (item.currentUserRoles.contains(UserRole.MODERATOR_COMMENT)) {
            context.showCommentMenu(
                anchorView = anchor,
                onCopyClick = CopyCommentAction(onCopyCommentClick, item),
                onComplainClick = onReportClick,
                // Likes act on the comment, bans on its author.
                onAddLikesToCommentClick = { onAdminCommentMenuClick(AdminActionModel(AdminActionType.ADD_LIKES, item.id)) },
                onSubtractLikesFromCommentClick = { onAdminCommentMenuClick(AdminActionModel(AdminActionType.SUBTRACT_LIKES, item.id)) },
                onTemporaryBanClick = { onAdminCommentMenuClick(AdminActionModel(AdminActionType.TEMPORARY_BAN, item.userId)) },
                onPermanentBanClick = CommentsDelegatesGetPopupMenuClosure6(onAdminCommentMenuClick, item),
                onDeleteCommentClick = CommentsDelegatesGetPopupMenuClosure7(onDeleteCommentClick, item),
                onEditCommentClick = CommentsDelegatesGetPopupMenuClosure8(onEditClick, item),
                canEdit = item.selfComment,
            )
        } else {
            // The comment's dateTime is passed as createdAt, and editing is allowed only when
            // selfComment is true.
            context.showTimedEditMenu(
                anchorView = anchor,
                canTimedEdit = item.selfComment,
                createdAt = item.dateTime,
                reportClickListener = onReportClick,
                onDeleteClick = CommentsDelegatesGetPopupMenuClosure7(onDeleteCommentClick, item),
                onEditClick = CommentsDelegatesGetPopupMenuClosure8(onEditClick, item),
            )
        }
    }

    /**
     * Matches CommentContentBlocker items and inflates a ComposeViewBinding with an inflater taken
     * from the parent's context. The block closure only receives onUpdateClick.
     */
    fun commentContentBlocker(onUpdateClick: () -> kotlin.Unit): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding(
            viewBinding = { inflater, root ->
                ComposeViewBinding.inflate(inflater, root, false)
            },
            on = { item, _, _ -> item is CommentContentBlocker },
            layoutInflater = { parent -> LayoutInflater.from(parent.context) },
            block = CommentsDelegatesCommentContentBlockerClosure2(onUpdateClick)
        )

    /**
     * Static header row: layout i with an empty bind block, so nothing in it depends on the item.
     */
    fun createCommentHeaderDelegate(): AdapterDelegate<List<Any>> = adapterDelegate<Any, Any>(
        layout = R.layout.i,
        on = CommentsDelegatesCommentHeaderModelInlinedAdapterDelegateDefaultClosure()
    ) {}

    /**
     * Response rows: every listener is forwarded to CommentResponseBinder. commentRead defaults to
     * a no-op, so callers that don't track read state can leave it out.
     */
    fun createCommentResponseDelegate(
        openProfileClickListener: (authorId: String) -> kotlin.Unit,
        replyResponseListener: (comment: CommentResponseModel) -> kotlin.Unit,
        votingClickListener: (commentId: String, rating: VoteRatingModel, vote: VoteResult) -> kotlin.Unit,
        expandParentListener: (commentId: String) -> kotlin.Unit,
        reportClickListener: (commentId: String, reason: String) -> kotlin.Unit,
        commentDeleteClickListener: (commentId: String, isSelfComment: Boolean) -> kotlin.Unit,
        commentEditClickListener: (commentId: String, text: String) -> kotlin.Unit,
        reportDialogShownListener: (commentId: String) -> kotlin.Unit,
        commentRead: (dateTime: Long, readByUser: Boolean?) -> kotlin.Unit = { _, _ -> },
        onCopyCommentClick: (text: String) -> kotlin.Unit,
        onAdminCommentMenuClick: (AdminActionModel) -> kotlin.Unit,
        onShowHiddenCommentClick: (commentId: String) -> kotlin.Unit,
        onPremiumClick: () -> kotlin.Unit
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<CommentResponseModel, Any, CMRItemResponseBinding>(
        viewBinding = { inflater, root ->
            CMRItemResponseBinding.inflate(inflater, root, false)
        },
        on = CommentsDelegatesCommentResponseInlinedAdapterDelegateViewBindingDefaultClosure(),
        block = CommentResponseBinder(
            openProfileClickListener,
            replyResponseListener,
            votingClickListener,
            expandParentListener,
            onShowHiddenCommentClick,
            onAdminCommentMenuClick,
            commentDeleteClickListener,
            onCopyCommentClick,
            commentEditClickListener,
            reportDialogShownListener,
            reportClickListener,
            commentRead,
            onPremiumClick
        )
    )

    /**
     * Static row on layout h with no binding; items are matched by IsCommentPredicate.
     */
    fun createEmptyDelegate(): AdapterDelegate<List<Any>> = adapterDelegate<Any, Any>(
        layout = R.layout.h,
        on = IsCommentPredicate()
    ) {}

    /**
     * Static row on layout u; pagination of replies with a callback is handled by
     * createResponsesPaginationDelegate instead.
     */
    fun createLoadMoreResponsesDelegate(): AdapterDelegate<List<Any>> = adapterDelegate<Any, Any>(
        layout = R.layout.u,
        on = CommentsDelegatesLoadMoreResponsesInlinedAdapterDelegateDefaultClosure()
    ) {}

    /**
     * Static loader row on layout j with an empty bind block.
     */
    fun createLoaderDelegate(): AdapterDelegate<List<Any>> = adapterDelegate<Any, Any>(
        layout = R.layout.j,
        on = CommentsDelegatesLoaderInlinedAdapterDelegateDefaultClosure()
    ) {}

    /**
     * Unlike the response row, replies go out with the whole parent item, and this delegate has no
     * expandParentListener or commentRead callback.
     */
    fun createParentCommentDelegate(
        openProfileClickListener: (authorId: String) -> kotlin.Unit,
        replyClickListener: (item: Any) -> kotlin.Unit,
        votingClickListener: (commentId: String, rating: VoteRatingModel, vote: VoteResult) -> kotlin.Unit,
        reportDialogShownListener: (commentId: String) -> kotlin.Unit,
        reportClickListener: (commentId: String, reason: String) -> kotlin.Unit,
        commentDeleteClickListener: (commentId: String, isSelfComment: Boolean) -> kotlin.Unit,
        commentEditClickListener: (commentId: String, text: String) -> kotlin.Unit,
        onCopyCommentClick: (text: String) -> kotlin.Unit,
        onAdminCommentMenuClick: (AdminActionModel) -> kotlin.Unit,
        onShowHiddenCommentClick: (commentId: String) -> kotlin.Unit,
        onPremiumClick: () -> kotlin.Unit
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<ParentCommentModel, Any, CMRItemCommentBinding>(
        viewBinding = { inflater, root ->
            CMRItemCommentBinding.inflate(inflater, root, false)
        },
        on = CommentsDelegatesParentCommentInlinedAdapterDelegateViewBindingDefaultClosure(),
        block = ParentCommentDelegate(
            openProfileClickListener,
            replyClickListener,
            votingClickListener,
            onShowHiddenCommentClick,
            onAdminCommentMenuClick,
            commentDeleteClickListener,
            onCopyCommentClick,
            commentEditClickListener,
            reportDialogShownListener,
            reportClickListener,
            onPremiumClick
        )
    )

    /**
     * Pagination rows for replies: the listener receives the parent comment's id so that only that
     * thread loads more responses.
     */
    fun createResponsesPaginationDelegate(
        loadMoreResponsesListener: (parentCommentId: String) -> kotlin.Unit
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<CommentResponsesPaginationModel, Any, CMRItemResponsesPaginationBinding>(
        viewBinding = { inflater, root ->
            CMRItemResponsesPaginationBinding.inflate(inflater, root, false)
        },
        on = ResponsesPaginationMatcher(),
        block = CommentsResponsesPagination(loadMoreResponsesListener)
    )
}
