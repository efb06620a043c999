package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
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
import com.valvorix.common.common_models.domain.comments.CommentContentBlocker
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.extensions.createCommentAuthorName
import com.valvorix.common.common_ui.presentation.extensions.createCommentPopupMenu
import com.valvorix.common.common_ui.presentation.extensions.createModeratorCommentPopupMenu
import com.valvorix.common.common_ui.presentation.extensions.fromShape
import com.valvorix.common.common_ui.presentation.extensions.loadImageUrl
import com.valvorix.common.common_ui.presentation.extensions.setSpanWithHighlight
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility

/**
 * Builds the comment-list adapter delegates and holds binding helpers shared by parent-comment and
 * response rows, so both row types lay out and bind the same way.
 */
object CommentsDelegates {

    /**
     * Fills the common header and body views of a comment row from one CommentModel; the caller
     * supplies the row's own views.
     */
    internal fun bindCommentViews(
        rivUserImage: ShapeableImageView,
        tvCommentAuthor: TextView,
        tvCommentDateTime: TextView,
        tvComment: TextView,
        item: CommentModel,
        ivMenu: TextView,
        onUserImageClick: () -> kotlin.Unit,
        onUserNameClick: () -> kotlin.Unit,
    ) {
        rivUserImage.loadImageUrl(item.avatar, com.valvorix.common.common_resources.R.drawable.d1)
        // A null premium flag counts as no premium, so the author name is built the same way as
        // for a non-premium user.
        tvCommentAuthor.text = item.userName.createCommentAuthorName(
            item.authorHasActivePremium ?: false, 
            tvComment.context, 
            onUserImageClick,
            onUserNameClick
        )
        // The author text carries click callbacks for the avatar and the name. Without a link
        // movement method the text would show but taps on it would not reach those callbacks.
        tvCommentAuthor.movementMethod = LinkMovementMethod.getInstance()
        tvCommentDateTime.text = DateTimeUIUtils.formatCommentDateTime(tvCommentDateTime.context, item.dateTime)
        tvComment.text = item.comment
        // The menu is shown only on other users' comments; on the current user's own comment it is
        // hidden.
        ivMenu.setViewVisibility(!item.selfComment)
    }

    /**
     * Layout for a thread with its replies shown: reply-count and new-reply groups visible,
     * hide-responses group and the other-comment block hidden.
     */
    internal fun applyExpandedLayout(
        clRoot: ConstraintLayout,
        gReplyCount: Group,
        gHideResponses: Group,
        gNewReply: Group,
        blsOtherComment: ImageTwoTextBinding,
        tvReplyCount: TextView,
        blsHiddenResponses: ShapeableImagesBinding,
        tvAllCommentsVisible: ImageView,
    ) {
        val constraintSet = ConstraintSet()
        gReplyCount.setViewVisibility(true)
        gNewReply.setViewVisibility(true)
        gHideResponses.setViewVisibility(false)
        blsOtherComment.root.setViewVisibility(false)
        // Each fromShape call here gets true, while applyCollapsedLayout passes false to the same
        // views, so the two layouts keep these views in opposite states.
        tvReplyCount.fromShape(true)
        blsHiddenResponses.root.fromShape(true)
        blsHiddenResponses.ivUpVote.fromShape(true)
        blsHiddenResponses.ivDownVote.fromShape(true)
        tvAllCommentsVisible.fromShape(true)
        // The set is cloned from clRoot just before the single connect, so the views' other
        // constraints are kept and only the top of R.id.J is moved.
        constraintSet.clone(clRoot)
        // In this layout R.id.J sits under R.id.C1; applyCollapsedLayout moves it under R.id.s.
        // Whichever of the two was applied last decides where it sits.
        constraintSet.connect(R.id.J, ConstraintSet.TOP, R.id.C1, ConstraintSet.BOTTOM)
        constraintSet.applyTo(clRoot)
    }

    /**
     * Layout for a thread with its replies folded: reply-count and hide-responses groups hidden,
     * the other-comment block shown. The new-reply group is not changed here.
     */
    internal fun applyCollapsedLayout(
        clRoot: ConstraintLayout,
        gHideResponses: Group,
        gReplyCount: Group,
        blsOtherComment: ImageTwoTextBinding,
        tvReplyCount: TextView,
        blsHiddenResponses: ShapeableImagesBinding,
        tvAllCommentsVisible: ImageView,
    ) {
        val constraintSet = ConstraintSet()
        gReplyCount.setViewVisibility(false)
        gHideResponses.setViewVisibility(false)
        blsOtherComment.root.setViewVisibility(true)
        tvReplyCount.fromShape(false)
        blsHiddenResponses.root.fromShape(false)
        blsHiddenResponses.ivUpVote.fromShape(false)
        blsHiddenResponses.ivDownVote.fromShape(false)
        tvAllCommentsVisible.fromShape(false)
        // As in the expanded layout, the clone keeps every other constraint and only the top
        // anchor of R.id.J changes.
        constraintSet.clone(clRoot)
        constraintSet.connect(R.id.J, ConstraintSet.TOP, R.id.s, ConstraintSet.BOTTOM)
        constraintSet.applyTo(clRoot)
    }

    /**
     * Resets the reply area of a recycled row before it is bound again, so text and visibility
     * left from an earlier item do not remain.
     */
    internal fun applyClearedLayout(
        tvReplyCount: TextView,
        tvReplyText: TextView,
        gNewReply: Group,
        gHideResponses: Group,
        ivLock: ImageView,
        blsHiddenResponses: ShapeableImagesBinding,
        blsOtherComment: ImageTwoTextBinding,
    ) {
        // Both reply texts are emptied as well as hidden, so a view shown again later does not
        // show an earlier item's count or text.
        tvReplyText.text = ""
        tvReplyText.setViewVisibility(false)
        tvReplyCount.text = ""
        tvReplyCount.setViewVisibility(false)
        ivLock.setViewVisibility(false)
        blsHiddenResponses.root.setViewVisibility(false)
        gNewReply.setViewVisibility(false)
        // This is the only visibility in this reset that is turned on; every other view listed
        // here is hidden.
        gHideResponses.setViewVisibility(true)
        blsOtherComment.root.setViewVisibility(false)
    }

    // Highlights the appended spanStart and spanEnd parts with the given color
    internal fun buildHighlightedText(
        str: String,
        spanStart: String,
        strBetweenSpans: String,
        spanEnd: String,
        highlightColor: Int
    ): SpannableStringBuilder {
        // Both spans are placed right after their own append and end at the length at that moment,
        // so each highlight reaches the end of the text just added. strBetweenSpans is appended
        // with no span of its own.
        return SpannableStringBuilder(str).apply {
            append(spanStart)
            setSpanWithHighlight(
                highlightColor,
                lastIndex - spanStart.length,
                length
            )
            append(strBetweenSpans)
            append(spanEnd)
            setSpanWithHighlight(
                highlightColor,
                lastIndex - spanEnd.length,
                length
            )
        }
    }

    // Comment moderators get the extended menu, everyone else the regular one
    internal fun getPopupMenu(
        context: Context,
        v: ImageView,
        item: CommentModel,
        onAdminCommentMenuClick: (authorId: Long) -> kotlin.Unit,
        onReportClick: (commentId: Long, text: String) -> kotlin.Unit,
        onShowHiddenCommentClick: (threadId: Long) -> kotlin.Unit,
        onDeleteClick: (commentId: Long, parentCommentId: Long?) -> kotlin.Unit,
        onCopyCommentClick: (commentId: Long) -> kotlin.Unit,
        onPremiumClick: () -> kotlin.Unit,
    ): PopupMenu = if (item.currentUserRoles.contains(UserRole.MODERATOR_COMMENT)) {
        val isSelfComment = item.selfComment
        createModeratorCommentPopupMenu(
            context,
            v,
            CommentsDelegatesGetPopupMenuClosure(onShowHiddenCommentClick, item),
            CommentsDelegatesGetPopupMenuClosure2(onCopyCommentClick, onPremiumClick),
            CommentsDelegatesGetPopupMenuClosure3(onAdminCommentMenuClick, item),
            CommentsDelegatesGetPopupMenuClosure4(onAdminCommentMenuClick, item),
            CommentsDelegatesGetPopupMenuClosure5(onAdminCommentMenuClick, item),
            CommentsDelegatesGetPopupMenuClosure6(onAdminCommentMenuClick, item),
            CommentsDelegatesGetPopupMenuClosure7(onReportClick, item),
            CommentsDelegatesGetPopupMenuClosure8(onDeleteClick, item),
            isSelfComment
        )
    } else {
        // The regular menu is also given the comment's date and time as well as isSelfComment.
        createCommentPopupMenu(
            context,
            v,
            item.selfComment,
            item.dateTime,
            CommentsDelegatesGetPopupMenuClosure9(onCopyCommentClick, item, onPremiumClick),
            CommentsDelegatesGetPopupMenuClosure10(context, onReportClick, item),
            CommentsDelegatesGetPopupMenuClosure11(onDeleteClick, item)
        )
    }

    /**
     * Delegate for CommentContentBlocker items. The row is a compose view holding the blocker
     * content, with onUpdateClick passed through to it.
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
     * These delegates inflate a fixed layout and do nothing on bind, so the rows they show never
     * depend on the item's data.
     */
    fun commentHeaderModel(): AdapterDelegate<List<Any>> = adapterDelegate<Any, Any>(
        layout = R.layout.i,
        on = CommentsDelegatesCommentHeaderModelInlinedAdapterDelegateDefaultClosure()
    ) {}

    /**
     * The commentRead default does nothing, so callers that do not track read comments may leave
     * it out.
     */
    fun commentResponse(
        openProfileListener: (authorId: Long) -> kotlin.Unit,
        replyListener: (commentId: Long) -> kotlin.Unit,
        voteClickListener: (commentId: Long, isUserVote: Boolean, isLike: Boolean) -> kotlin.Unit,
        expandParentListener: (commentId: Long) -> kotlin.Unit,
        onReportClick: (commentId: Long, text: String) -> kotlin.Unit,
        onDeleteClick: (commentId: Long, parentCommentId: Long?) -> kotlin.Unit,
        onEditClick: (commentId: Long, parentCommentId: Long?) -> kotlin.Unit,
        reportDialogShownListener: (commentId: Long) -> kotlin.Unit,
        commentRead: (commentId: Long, isParentComment: Boolean) -> kotlin.Unit = { _, _ -> },
        onCopyCommentClick: (commentId: Long) -> kotlin.Unit,
        onAdminCommentMenuClick: (authorId: Long) -> kotlin.Unit,
        onShowHiddenCommentClick: (threadId: Long) -> kotlin.Unit,
        onPremiumClick: () -> kotlin.Unit
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding(
        viewBinding = { inflater, root ->
            CMRItemResponseBinding.inflate(inflater, root, false)
        },
        on = CommentsDelegatesCommentResponseInlinedAdapterDelegateViewBindingDefaultClosure(),
        block = CommentsDelegatesCommentResponseClosure3(
            openProfileListener,
            replyListener,
            voteClickListener,
            expandParentListener,
            onShowHiddenCommentClick,
            onAdminCommentMenuClick,
            onDeleteClick,
            onCopyCommentClick,
            onEditClick,
            reportDialogShownListener,
            onReportClick,
            commentRead,
            onPremiumClick
        )
    )

    /**
     * Placeholder row; like the header, it only inflates R.layout.h.
     */
    fun empty(): AdapterDelegate<List<Any>> = adapterDelegate<Any, Any>(
        layout = R.layout.h,
        on = CommentsDelegatesEmptyInlinedAdapterDelegateDefaultClosure()
    ) {}

    fun loadMoreResponses(): AdapterDelegate<List<Any>> = adapterDelegate<Any, Any>(
        layout = R.layout.u,
        on = CommentsDelegatesLoadMoreResponsesInlinedAdapterDelegateDefaultClosure()
    ) {}

    fun loader(): AdapterDelegate<List<Any>> = adapterDelegate<Any, Any>(
        layout = R.layout.j,
        on = CommentsDelegatesLoaderInlinedAdapterDelegateDefaultClosure()
    ) {}

    /**
     * Unlike commentResponse, voteClickListener here takes a nullable isLike, and this delegate
     * has no expandParentListener or commentRead callback.
     */
    fun parentComment(
        openProfileListener: (authorId: Long) -> kotlin.Unit,
        replyListener: (itemId: Long) -> kotlin.Unit,
        voteClickListener: (commentId: Long, isUserVote: Boolean, isLike: Boolean?) -> kotlin.Unit,
        reportDialogShownListener: (commentId: Long) -> kotlin.Unit,
        onReportClick: (commentId: Long, text: String) -> kotlin.Unit,
        onDeleteCommentClick: (commentId: Long, parentCommentId: Long?) -> kotlin.Unit,
        onEditClick: (commentId: Long, parentCommentId: Long?) -> kotlin.Unit,
        onCopyCommentClick: (commentId: Long) -> kotlin.Unit,
        onAdminCommentMenuClick: (authorId: Long) -> kotlin.Unit,
        onShowHiddenCommentClick: (threadId: Long) -> kotlin.Unit,
        onPremiumClick: () -> kotlin.Unit
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding(
        viewBinding = { inflater, root ->
            CMRItemCommentBinding.inflate(inflater, root, false)
        },
        on = CommentsDelegatesParentCommentInlinedAdapterDelegateViewBindingDefaultClosure(),
        block = CommentsDelegatesParentCommentClosure2(
            openProfileListener,
            replyListener,
            voteClickListener,
            onShowHiddenCommentClick,
            onAdminCommentMenuClick,
            onDeleteCommentClick,
            onCopyCommentClick,
            onEditClick,
            reportDialogShownListener,
            onReportClick,
            onPremiumClick
        )
    )

    /**
     * The row's only callback is loadMoreResponsesListener, which takes the parent comment id.
     */
    fun responsesPagination(
        loadMoreResponsesListener: (parentCommentId: Long) -> kotlin.Unit
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding(
        viewBinding = { inflater, root ->
            CMRItemResponsesPaginationBinding.inflate(inflater, root, false)
        },
        on = CommentsDelegatesResponsesPaginationInlinedAdapterDelegateViewBindingDefaultClosure(),
        block = CommentsDelegatesResponsesPaginationClosure2(loadMoreResponsesListener)
    )
}
