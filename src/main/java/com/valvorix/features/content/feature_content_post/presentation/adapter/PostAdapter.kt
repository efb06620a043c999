package com.valvorix.features.content.feature_content_post.presentation.adapter

import androidx.lifecycle.Lifecycle
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.AdsDugoutDelegate
import com.valvorix.common.common_delegates.presentation.adapter.delegates.BestPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommentsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonCommentsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.core.core_ads.presentation.control.AdsWebController
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.CommonContentDelegates
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.MatchWidgetDelegates
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.StructuredBodyDelegates
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.TagsDelegates
import com.valvorix.features.content.feature_content_post.presentation.adapter.delegates.PostDelegates

class PostAdapter(
    adsDugoutViewController: AdsWebController,
    adsDelegatesProvider: AdsDelegateFactory,
    sendCommentListener: () -> Unit,
    commentTextChangedListener: (text: Any) -> Unit,
    textLinkListener: (event: Any) -> Unit,
    imageLinkListener: (event: Any) -> Unit,
    iFrameLinkListener: (event: Any) -> Unit,
    openCommentsListener: (event: Any) -> Unit,
    showAllCommentsListener: () -> Unit,
    voteClickListener: (view: Any, action: Any) -> Unit,
    reportClickListener: (event: Any) -> Unit,
    subscribeBlogListener: (event: Any) -> Unit,
    openBlogClickListener: (event: Any) -> Unit,
    openProfileClickListener: (event: Any) -> Unit,
    tagClickListener: (event: Any) -> Unit,
    retryLoadListener: () -> Unit,
    structuredBodyShownListener: (event: Any) -> Unit,
    adShownListener: (event: Any) -> Unit,
    adClickListener: (event: Any) -> Unit,
    loadMoreResponsesListener: (event: Any) -> Unit,
    replyResponseListener: (event: Any) -> Unit,
    replyParentListener: (event: Any) -> Unit,
    commentVoteClickListener: (view: Any, action: Any, event: Any) -> Unit,
    expandParentListener: (event: Any) -> Unit,
    commentReportClickListener: (view: Any, event: Any) -> Unit,
    commentEditClick: (view: Any, event: Any) -> Unit,
    commentDeleteClick: (view: Any, event: Any) -> Unit,
    reportDialogShownListener: (event: Any) -> Unit,
    shareClickListener: (view: Any, event: Any, position: Any) -> Unit,
    openMorePostsClick: () -> Unit,
    onPostRelationClick: (event: Any, categoryId: Any) -> Unit,
    onPostClick: (event: Any) -> Unit,
    onBestsPostWidgetShown: () -> Unit,
    openMatchBroadcastListener: (event: Any) -> Unit,
    openMatchStatisticsListener: (event: Any) -> Unit,
    openMatchListener: (event: Any) -> Unit,
    openPlayerListener: (event: Any, MatchWidgetDetailPlayerModel: Any) -> Unit,
    openStadiumListener: (event: Any) -> Unit,
    matchWidgetShownListener: (event: Any) -> Unit,
    imageClicked: (event: Any) -> Unit,
    onContentBlockerUpdateClick: () -> Unit,
    onContentBlockerCloseClick: (event: Any) -> Unit,
    lifecycle: Lifecycle,
    onAdminPostMenuClick: (postId: Any) -> Unit,
    onAdminCommentMenuClick: (commentId: Any) -> Unit,
    onDeletePostClick: () -> Unit,
    onCopyCommentClick: (text: Any) -> Unit,
    onShowHiddenCommentClick: (commentId: Any) -> Unit,
    onPremiumClick: () -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        *arrayOf(
            PostDelegates.title(),
            PostDelegates.header(openCommentsListener, shareClickListener),
            PostDelegates.footer(
                openCommentsListener,
                voteClickListener,
                reportClickListener,
                reportDialogShownListener,
                shareClickListener,
                onAdminMenuClick = onAdminPostMenuClick,
                onDeletePostClick = onDeletePostClick,
            ),
            PostDelegates.subscribe(subscribeBlogListener),
            PostDelegates.author(openBlogClickListener, openProfileClickListener, onPremiumClick),
            PostDelegates.loader(),
            adsDelegatesProvider.createListenerDelegate(adShownListener, adClickListener),
            adsDelegatesProvider.createSizedDelegate(
                marginTopInDp = 8,
                marginBottomInDp = 0,
                adShownListener,
                adClickListener,
            ),
            adsDelegatesProvider.createEmptyDelegate(),
            adsDelegatesProvider.createDelegate(),
            TagsDelegates.tagsDelegate(tagClickListener),
            StructuredBodyDelegates.subtitle(textLinkListener, structuredBodyShownListener),
            StructuredBodyDelegates.paragraph(textLinkListener, structuredBodyShownListener),
            StructuredBodyDelegates.bulletList(textLinkListener, structuredBodyShownListener),
            StructuredBodyDelegates.linkedImage(
                imageLinkListener,
                structuredBodyShownListener,
                onContentBlockerUpdateClick = onContentBlockerUpdateClick,
                onContentBlockerCloseClick = onContentBlockerCloseClick,
            ),
            StructuredBodyDelegates.image(
                structuredBodyShownListener,
                imageClicked,
                onContentBlockerUpdateClick,
                onContentBlockerCloseClick,
            ),
            StructuredBodyDelegates.twitter(
                structuredBodyShownListener,
                onContentBlockerUpdateClick,
                onContentBlockerCloseClick,
            ),
            StructuredBodyDelegates.instagram(
                structuredBodyShownListener,
                onContentBlockerUpdateClick,
                onContentBlockerCloseClick,
            ),
            StructuredBodyDelegates.iFrame(
                iFrameLinkListener,
                structuredBodyShownListener,
                onContentBlockerUpdateClick,
                onContentBlockerCloseClick,
                lifecycle,
            ),
            StructuredBodyDelegates.youtube(
                lifecycle,
                structuredBodyShownListener,
                onContentBlockerUpdateClick,
                onContentBlockerCloseClick,
            ),
            CommonContentDelegates.createShowAllCommentsDelegate(showAllCommentsListener),
            CommonCommentsDelegates.createCommentInputDelegate(commentTextChangedListener, sendCommentListener),
            CommentsDelegates.createCommentResponseDelegate(
                openProfileClickListener = openProfileClickListener,
                replyResponseListener = replyResponseListener,
                votingClickListener = commentVoteClickListener,
                expandParentListener = expandParentListener,
                reportClickListener = commentReportClickListener,
                commentDeleteClickListener = commentDeleteClick,
                commentEditClickListener = commentEditClick,
                reportDialogShownListener = reportDialogShownListener,
                onCopyCommentClick = onCopyCommentClick,
                onAdminCommentMenuClick = onAdminCommentMenuClick,
                onShowHiddenCommentClick = onShowHiddenCommentClick,
                onPremiumClick = onPremiumClick,
            ),
            CommentsDelegates.createParentCommentDelegate(
                openProfileClickListener = openProfileClickListener,
                replyClickListener = replyParentListener,
                votingClickListener = commentVoteClickListener,
                reportDialogShownListener = reportDialogShownListener,
                reportClickListener = commentReportClickListener,
                commentDeleteClickListener = commentDeleteClick,
                commentEditClickListener = commentEditClick,
                onCopyCommentClick = onCopyCommentClick,
                onAdminCommentMenuClick = onAdminCommentMenuClick,
                onShowHiddenCommentClick = onShowHiddenCommentClick,
                onPremiumClick = onPremiumClick,
            ),
            MatchWidgetDelegates.matchWidgetDelegate(
                matchWidgetShownListener = matchWidgetShownListener,
                openMatchBroadcastListener = openMatchBroadcastListener,
                openMatchStatisticListener = openMatchStatisticsListener,
                openMatchListener = openMatchListener,
                openPlayerListener = openPlayerListener,
                openStadiumListener = openStadiumListener,
            ),
            CommentsDelegates.createLoaderDelegate(),
            CommentsDelegates.createEmptyDelegate(),
            CommentsDelegates.createLoadMoreResponsesDelegate(),
            CommentsDelegates.createCommentHeaderDelegate(),
            CommentsDelegates.createResponsesPaginationDelegate(loadMoreResponsesListener),
            CommonDelegates.errorWithAction(retryLoadListener),
            BestPostsDelegates.createFooterDelegate(openMorePostsClick),
            BestPostsDelegates.createHeaderDelegate(onBestsPostWidgetShown),
            BestPostsDelegates.createItemDelegate(
                onPostClick = onPostClick,
                onPostRelationClick = onPostRelationClick,
            ),
            AdsDugoutDelegate.createAdsDugoutDelegate(adsDugoutViewController),
        )
    ),
) {

    // Forwards to setItems, which hands the list to the AsyncListDiffer. The diff runs off the
    // main thread and the new rows appear after it finishes. Pass a fresh list each time, because
    // handing back the same instance, or mutating it after submission, gives the differ nothing to
    // compare.
    fun submitData(data: List<Any>) = setItems(data)
}
