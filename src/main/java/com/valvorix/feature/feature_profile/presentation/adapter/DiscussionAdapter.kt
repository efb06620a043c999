/*
 * Shows a profile discussion as one list of mixed rows: ads, the discussed content, a comment sort
 * selector, dividers, replies, parent comments and an error row with a retry. Items are untyped
 * (Any), and ItemDiffCallback diffs each new list on a background thread through the
 * AsyncListDiffer. The adapter keeps no state of its own: each row's user actions go straight to
 * the callbacks the screen passes in, such as onTryAgainClick for the error row and onSortComments
 * for the sort selector.
 */
package com.valvorix.feature.feature_profile.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommentsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.feature.feature_profile.presentation.screen.discussion.model.DiscussionCommentsSortUIType
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.ProfileDiscussionDelegates

/**
 * The delegates are checked in the listed order, and each item is drawn by the first one that
 * accepts it, so reordering them can change which row an item becomes. Replies and parent comments
 * share most callbacks, but only the reply delegate gets onExpandParentCommentClick and
 * onCommentRead, so read tracking and parent expansion come only from reply rows. The parent
 * delegate passes an untyped reply value, which is cast to CommentModel before it reaches
 * onReplyClick; any other type throws ClassCastException. Both comment delegates call
 * onClickAdminButton for copying a comment. The ad delegate reports shows and clicks by ad place.
 */
internal class DiscussionAdapter(
    adDelegatesProvider: AdsDelegateFactory,
    onTryAgainClick: () -> Unit,
    onVoteClick: (commentId: String, rating: VoteRatingModel, vote: VoteResult) -> Unit,
    onAdShown: (adPlace: String) -> Unit,
    onAdClick: (adPlace: String) -> Unit,
    onProfileClick: (id: String) -> Unit,
    onReplyClick: (comment: CommentModel) -> Unit,
    onExpandParentCommentClick: (parentId: String) -> Unit,
    onReportClick: (commentId: String, reason: String) -> Unit,
    onEditCommentClick: (commentId: String, text: String) -> Unit,
    onDeleteCommentClick: (commentId: String, isSelfComment: Boolean) -> Unit,
    onReportDialogShown: (String) -> Unit,
    onOpenContentClick: (id: String, type: ContentType) -> Unit,
    onCommentRead: (dateTime: Long, readByUser: Boolean?) -> Unit,
    onSortComments: (sortType: DiscussionCommentsSortUIType) -> Unit,
    onShowAdminMenuClick: (AdminActionModel) -> Unit,
    onClickAdminButton: (String) -> Unit,
    onShowHiddenCommentClick: (String) -> Unit,
    onPremiumClick: () -> Unit,
) :
    AsyncListDifferDelegationAdapter<Any>(
        ItemDiffCallback(),
        AdapterDelegatesManager(
            adDelegatesProvider.createSizedDelegate(
                adShownListener = onAdShown,
                adClickListener = onAdClick
            ),
            ProfileDiscussionDelegates.discussionParentContent(onOpenContentClick),
            ProfileDiscussionDelegates.discussionCommentsSortSelector(commentsSortChanged = onSortComments),
            CommonDelegates.divider(),
            CommentsDelegates.createCommentResponseDelegate(
                openProfileClickListener = onProfileClick,
                replyResponseListener = onReplyClick,
                votingClickListener = onVoteClick,
                expandParentListener = onExpandParentCommentClick,
                reportClickListener = onReportClick,
                commentDeleteClickListener = onDeleteCommentClick,
                commentEditClickListener = onEditCommentClick,
                reportDialogShownListener = onReportDialogShown,
                commentRead = onCommentRead,
                onCopyCommentClick = onClickAdminButton,
                onAdminCommentMenuClick = onShowAdminMenuClick,
                onShowHiddenCommentClick = onShowHiddenCommentClick,
                onPremiumClick = onPremiumClick
            ),
            CommentsDelegates.createParentCommentDelegate(
                openProfileClickListener = onProfileClick,
                replyClickListener = { onReplyClick(it as CommentModel) },
                votingClickListener = onVoteClick,
                reportDialogShownListener = onReportDialogShown,
                reportClickListener = onReportClick,
                commentDeleteClickListener = onDeleteCommentClick,
                commentEditClickListener = onEditCommentClick,
                onCopyCommentClick = onClickAdminButton,
                onAdminCommentMenuClick = onShowAdminMenuClick,
                onShowHiddenCommentClick = onShowHiddenCommentClick,
                onPremiumClick = onPremiumClick
            ),
            CommonDelegates.errorWithAction(onTryAgainClick)
        ),
    )
