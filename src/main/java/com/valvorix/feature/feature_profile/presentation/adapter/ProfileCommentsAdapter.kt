package com.valvorix.feature.feature_profile.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommentsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.ProfileDiscussionDelegates

/**
 * The adapter holds no state of its own; every user action goes back out through these callbacks,
 * so the owner decides what each click does.
 */
internal class ProfileCommentsAdapter(
    adsDelegatesProvider: AdsDelegateFactory,
    retryClickListener: () -> Unit,
    voteClickListener: (id: String, value: String, vote: String?) -> Unit,
    adShownListener: (adPlace: String) -> Unit,
    adClickListener: (adPlace: String) -> Unit,
    openProfileListener: (id: String) -> Unit,
    replyResponseListener: (commentId: UserCommentResponseItem.Response) -> Unit,
    replyParentListener: (item: UserCommentResponseItem.Parent) -> Unit,
    expandParentListener: (parentId: String) -> Unit,
    commentReportClickListener: (commentId: String, reason: String) -> Unit,
    commentEditClick: (commentId: String, postId: String) -> Unit,
    commentDeleteClick: (commentId: String, postId: String) -> Unit,
    reportDialogShownListener: (String) -> Unit,
    openContent: (id: String, type: String) -> Unit,
    commentRead: (id: String, type: CommentsType) -> Unit,
    commentsSortChanged: (comment: UserCommentResponseItem.Sort) -> Unit,
    onAdminMenuClick: (commentId: String) -> Unit,
    onCopyCommentClick: (String) -> Unit,
    onShowHiddenCommentClick: (String) -> Unit,
    onPremiumClick: () -> Unit,
) :
    AsyncListDifferDelegationAdapter<IncomeContentItem>(
        ItemDiffCallback(),
        AdapterDelegatesManager(
            adsDelegatesProvider.createSizedDelegate(
                adShownListener = adShownListener,
                adClickListener = adClickListener
            ),
            ProfileDiscussionDelegates.discussionDelegate(openContent),
            ProfileDiscussionDelegates.sortDelegate(onSortClick = commentsSortChanged),
            CommonDelegates.divider(),
            CommentsDelegates.createCommentResponseDelegate(
                onProfileImageClick = openProfileListener,
                onResponseClick = replyResponseListener,
                voteClick = voteClickListener,
                onResponseParentClick = expandParentListener,
                reportClickListener = commentReportClickListener,
                onDeleteClick = commentDeleteClick,
                onEditClick = commentEditClick,
                reportDialogShownListener = reportDialogShownListener,
                commentRead = commentRead,
                onCopyCommentClick = onCopyCommentClick,
                onAdminMenuClick = onAdminMenuClick,
                onShowHiddenCommentClick = onShowHiddenCommentClick,
                onPremiumClick = onPremiumClick
            ),
            CommentsDelegates.createParentCommentDelegate(
                onProfileImageClick = openProfileListener,
                onCommentClick = replyParentListener,
                voteClick = voteClickListener,
                reportDialogShownListener = reportDialogShownListener,
                reportClickListener = commentReportClickListener,
                onDeleteClick = commentDeleteClick,
                onEditClick = commentEditClick,
                onCopyCommentClick = onCopyCommentClick,
                onAdminMenuClick = onAdminMenuClick,
                onShowHiddenCommentClick = onShowHiddenCommentClick,
                onPremiumClick = onPremiumClick
            ),
            CommonDelegates.errorWithAction(retryClickListener)
        ),
    )
