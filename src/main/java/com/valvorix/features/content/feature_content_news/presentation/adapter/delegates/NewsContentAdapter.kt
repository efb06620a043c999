package com.valvorix.features.content.feature_content_news.presentation.adapter.delegates

import androidx.lifecycle.Lifecycle
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.AdsDugoutDelegate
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

class NewsContentAdapter(
    adsDugoutViewController: AdsWebController,
    adsDelegatesProvider: AdsDelegateFactory,
    sendCommentListener: () -> Unit,
    commentTextChangedListener: (CommentInputItem) -> Unit,
    sourceClickListener: (SourceItem) -> Unit,
    textLinkListener: (TextLinkItem) -> Unit,
    imageLinkListener: (ImageLinkItem) -> Unit,
    iFrameLinkListener: (IFrameLinkItem) -> Unit,
    openCommentsListener: (NewsFooterItem) -> Unit,
    openAllCommentsListener: () -> Unit,
    tagClickListener: (TagItem) -> Unit,
    retryLoadListener: () -> Unit,
    openUserListener: (UserClick) -> Unit,
    structuredBodyShownListener: (StructuredShownBodyItem) -> Unit,
    adShownListener: (AdShownItem) -> Unit,
    adClickListener: (AdClickItem) -> Unit,
    loadMoreResponsesListener: (LoadMoreResponsesItem) -> Unit,
    replyResponseListener: (ResponseItem) -> Unit,
    replyParentListener: (ParentCommentItem) -> Unit,
    commentVoteClickListener: (CommentVoteItem, Boolean, Boolean) -> Unit,
    expandParentListener: (ParentCommentItem) -> Unit,
    commentReportClickListener: (ReportClickItem, Boolean) -> Unit,
    commentEditClick: (EditClickItem, Boolean) -> Unit,
    commentDeleteClick: (DeleteClickItem, Boolean) -> Unit,
    openMatchBroadcastListener: (RelatedMatch) -> Unit,
    openMatchStatisticsListener: (RelatedMatch) -> Unit,
    openMatchListener: (RelatedMatch) -> Unit,
    openPlayerListener: (RelatedPlayer, String) -> Unit,
    openStadiumListener: (RelatedStadium) -> Unit,
    matchWidgetShownListener: (RelatedMatchWidget) -> Unit,
    reportDialogShownListener: (ReportBottomSheetArgs) -> Unit,
    reportNewsClickListener: (ReportParams) -> Unit,
    reportNewsDialogShowListener: () -> Unit,
    shareClickListener: (String, String, String) -> Unit,
    imageClicked: (ImageData) -> Unit,
    onAdminMenuClick: (AdminMenuClickItem) -> Unit,
    onCopyCommentClick: (CommentCopyClickItem) -> Unit,
    onShowHiddenCommentClick: (String) -> Unit,
    onPremiumClick: () -> Unit,
    lifecycle: Lifecycle,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        NewsDelegates.createUserDelegate(openUserListener),
        NewsDelegates.createCommentsFooterDelegate(
            openCommentsListener,
            shareClickListener,
        ),
        NewsDelegates.createNewsHeaderDelegate(
            openCommentsListener = openCommentsListener,
            shareClickListener = shareClickListener,
            reportClickListener = reportNewsClickListener,
            reportDialogShownListener = reportNewsDialogShowListener,
        ),
        NewsDelegates.createSourceDelegate(sourceClickListener),
        NewsDelegates.createTitleDelegate(),

        adsDelegatesProvider.createDelegate(),
        adsDelegatesProvider.createListenerDelegate(
            adShownListener = adShownListener,
            adClickListener = adClickListener,
        ),
        adsDelegatesProvider.createSizedDelegate(
            width = 8,
            height = 0,
            adShownListener = adShownListener,
            adClickListener = adClickListener,
        ),
        adsDelegatesProvider.createEmptyDelegate(),

        TagsDelegates.createTagDelegate(tagClickListener),
        StructuredBodyDelegates.createTextDelegate(
            linkListener = textLinkListener,
            structuredBodyShownListener = structuredBodyShownListener,
        ),
        StructuredBodyDelegates.createQuoteDelegate(
            linkListener = textLinkListener,
            structuredBodyShownListener = structuredBodyShownListener,
        ),
        StructuredBodyDelegates.createListDelegate(
            linkListener = textLinkListener,
            structuredBodyShownListener = structuredBodyShownListener,
        ),
        StructuredBodyDelegates.createImageDelegate(
            imageLinkListener = imageLinkListener,
            structuredBodyShownListener = structuredBodyShownListener,
        ),
        StructuredBodyDelegates.createGalleryDelegate(
            structuredBodyShownListener = structuredBodyShownListener,
            onImageClick = imageClicked,
        ),
        StructuredBodyDelegates.createVideoDelegate(structuredBodyShownListener = structuredBodyShownListener),
        StructuredBodyDelegates.createSpoilerDelegate(structuredBodyShownListener = structuredBodyShownListener),
        StructuredBodyDelegates.createIframeDelegate(
            iFrameLinkListener = iFrameLinkListener,
            structuredBodyShownListener = structuredBodyShownListener,
            lifecycle = lifecycle
        ),
        StructuredBodyDelegates.createEmbedDelegate(
            lifecycle = lifecycle,
            structuredBodyShownListener = structuredBodyShownListener,
        ),
        MatchWidgetDelegates.createMatchWidgetDelegate(
            matchWidgetShownListener = matchWidgetShownListener,
            openMatchBroadcastListener = openMatchBroadcastListener,
            openMatchStatisticsListener = openMatchStatisticsListener,
            openMatchListener = openMatchListener,
            openPlayerListener = openPlayerListener,
            openStadiumListener = openStadiumListener,
        ),

        CommonContentDelegates.createShowAllCommentsDelegate(openAllCommentsListener),
        CommonCommentsDelegates.createCommentInputDelegate(
            commentTextChangedListener = commentTextChangedListener,
            sendCommentListener = sendCommentListener,
        ),
        CommentsDelegates.createCommentResponseDelegateWithDefaults(
            openUserListener = openUserListener,
            replyResponseListener = replyResponseListener,
            commentVoteClickListener = commentVoteClickListener,
            expandParentListener = expandParentListener,
            commentReportClickListener = commentReportClickListener,
            commentDeleteClick = commentDeleteClick,
            commentEditClick = commentEditClick,
            reportDialogShownListener = reportDialogShownListener,
            onCopyCommentClick = onCopyCommentClick,
            onAdminMenuClick = onAdminMenuClick,
            onShowHiddenCommentClick = onShowHiddenCommentClick,
            onPremiumClick = onPremiumClick,
        ),
        CommentsDelegates.createParentCommentDelegate(
            openUserListener = openUserListener,
            replyParentListener = replyParentListener,
            commentVoteClickListener = commentVoteClickListener,
            reportDialogShownListener = reportDialogShownListener,
            commentReportClickListener = commentReportClickListener,
            commentDeleteClick = commentDeleteClick,
            commentEditClick = commentEditClick,
            onCopyCommentClick = onCopyCommentClick,
            onAdminMenuClick = onAdminMenuClick,
            onShowHiddenCommentClick = onShowHiddenCommentClick,
            onPremiumClick = onPremiumClick,
        ),
        CommentsDelegates.createLoaderDelegate(),
        CommentsDelegates.createEmptyDelegate(),
        CommentsDelegates.createLoadMoreResponsesDelegate(),
        CommentsDelegates.createCommentHeaderDelegate(),
        CommentsDelegates.createResponsesPaginationDelegate(loadMoreResponsesListener),

        CommonDelegates.createRetryDelegate(retryLoadListener),
        AdsDugoutDelegate.createAdsDugoutDelegate(adsDugoutViewController)
    )
) {

    // Hands the list to AsyncListDiffer. The diff runs in the background and the new items show up
    // only after it finishes. A list passed again before that replaces the pending one, so only
    // the most recent call is displayed. Null entries are passed through unchanged, so a delegate
    // has to accept null or the item must be left out. The caller should not modify the list once
    // it has been passed here, since the differ keeps a reference to it while diffing.
    fun updateData(data: List<Any?>) {
        setItems(data)
    }
}
