/*
 * Renders a news article screen as one RecyclerView list of mixed item types: title, header,
 * structured body blocks, match widgets, tags, ads, comments, footer, loaders and error rows. The
 * adapter holds no state beyond the item list it inherits. A caller builds it once with UI
 * callbacks, and each delegate receives only the callbacks its row type can fire. The caller then
 * pushes whole item lists through updateData. When a new list arrives, the inherited differ
 * compares it with the current one off the main thread, and the delegate manager decides which
 * delegate binds each resulting item.
 */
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
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetPlayerModel

class NewsContentAdapter(
    adsDugoutViewController: AdsWebController,
    adsDelegates: AdsDelegateFactory,
    sendComment: () -> Unit,
    commentInputTextChanged: (text: String) -> Unit,
    openSourceLink: (url: String) -> Unit,
    openTextLink: (url: String) -> Unit,
    openBrowser: (url: String) -> Unit,
    openPdf: (url: String) -> Unit,
    openComments: (top: Boolean) -> Unit,
    openAllComments: () -> Unit,
    openTag: (tag: TagModel) -> Unit,
    reloadData: () -> Unit,
    openProfile: (userId: String) -> Unit,
    structuredElementShown: (itemId: String) -> Unit,
    adShown: (adUnitId: String) -> Unit,
    adClicked: (adUnitId: String) -> Unit,
    onLoadMoreResponsesClick: (parentId: String) -> Unit,
    onReplyResponseClick: (comment: CommentModel) -> Unit,
    onReplyCompleteCommentClick: (comment: CommentModel) -> Unit,
    onCommentVoteClick: (commentId: String, voteRatingModel: VoteRatingModel, vote: VoteResult) -> Unit,
    onExpandParentComment: (id: String) -> Unit,
    onCommentReportClick: (id: String, reason: String) -> Unit,
    onEditCommentClick: (id: String, text: String) -> Unit,
    onDeleteOwnCommentClick: (id: String, isCurrentUserComment: Boolean) -> Unit,
    onMatchBroadcastClick: (matchId: String) -> Unit,
    onMatchStatisticsClick: (matchId: String) -> Unit,
    openMatchClick: (matchId: String) -> Unit,
    onPlayerClick: (player: MatchWidgetPlayerModel, matchId: String) -> Unit,
    onStadiumClick: (model: MatchWidgetModel) -> Unit,
    matchWidgetShownClick: (matchId: String) -> Unit,
    reportDialogShown: (id: String?) -> Unit,
    onReportNewsClick: (reason: String) -> Unit,
    onReportDialogShown: () -> Unit,
    onImageClick: (url: String) -> Unit,
    onShareClick: (link: String, isVisibleToUser: Boolean, isMatchWidgetShown: Boolean) -> Unit,
    onAdminMenuClick: (action: AdminActionModel) -> Unit,
    onAdminDeleteCommentClick: (text: String) -> Unit,
    onShowHiddenCommentClick: (commentId: String) -> Unit,
    onPremiumClick: () -> Unit,
    lifecycle: Lifecycle,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        NewsDelegates.titleDelegate(openProfile),
        NewsDelegates.headerDelegate(
            openComments,
            onShareClick,
        ),
        NewsDelegates.footerDelegate(
            openCommentsListener = openComments,
            shareClickListener = onShareClick,
            reportClickListener = onReportNewsClick,
            reportDialogShownListener = onReportDialogShown,
        ),
        NewsDelegates.sourceDelegate(openSourceLink),
        NewsDelegates.loaderDelegate(),

        adsDelegates.createDelegate(),
        adsDelegates.createListenerDelegate(
            adShownListener = adShown,
            adClickListener = adClicked,
        ),
        adsDelegates.createSizedDelegate(
            marginTopInDp = 8,
            marginBottomInDp = 0,
            adShownListener = adShown,
            adClickListener = adClicked,
        ),
        adsDelegates.createEmptyDelegate(),

        TagsDelegates.tagsDelegate(openTag),
        StructuredBodyDelegates.paragraph(
            linkListener = openTextLink,
            structuredBodyShownListener = structuredElementShown,
        ),
        StructuredBodyDelegates.subtitle(
            onSubtitleLinkClick = openTextLink,
            structuredBodyShownListener = structuredElementShown,
        ),
        StructuredBodyDelegates.bulletList(
            openLinkListener = openTextLink,
            structuredBodyShownListener = structuredElementShown,
        ),
        StructuredBodyDelegates.linkedImage(
            linkListener = openBrowser,
            structuredBodyShownListener = structuredElementShown,
        ),
        StructuredBodyDelegates.image(
            structuredBodyShownListener = structuredElementShown,
            imageClicked = onImageClick,
        ),
        StructuredBodyDelegates.instagram(structuredBodyShownListener = structuredElementShown),
        StructuredBodyDelegates.twitter(structuredBodyShownListener = structuredElementShown),
        StructuredBodyDelegates.iFrame(
            linkListener = openPdf,
            structuredBodyShownListener = structuredElementShown,
            lifecycle = lifecycle
        ),
        StructuredBodyDelegates.youtube(
            lifecycle = lifecycle,
            structuredBodyShownListener = structuredElementShown,
        ),
        MatchWidgetDelegates.matchWidgetDelegate(
            matchWidgetShownListener = matchWidgetShownClick,
            openMatchBroadcastListener = onMatchBroadcastClick,
            openMatchStatisticListener = onMatchStatisticsClick,
            openMatchListener = openMatchClick,
            openPlayerListener = onPlayerClick,
            openStadiumListener = onStadiumClick,
        ),

        CommonContentDelegates.createShowAllCommentsDelegate(openAllComments),
        CommonCommentsDelegates.createCommentInputDelegate(
            textChanged = commentInputTextChanged,
            sendComment = sendComment,
        ),
        CommentsDelegates.createCommentResponseDelegate(
            openProfileClickListener = openProfile,
            replyResponseListener = onReplyResponseClick,
            votingClickListener = onCommentVoteClick,
            expandParentListener = onExpandParentComment,
            reportClickListener = onCommentReportClick,
            commentDeleteClickListener = onDeleteOwnCommentClick,
            commentEditClickListener = onEditCommentClick,
            reportDialogShownListener = reportDialogShown,
            onCopyCommentClick = onAdminDeleteCommentClick,
            onAdminCommentMenuClick = onAdminMenuClick,
            onShowHiddenCommentClick = onShowHiddenCommentClick,
            onPremiumClick = onPremiumClick,
        ),
        CommentsDelegates.createParentCommentDelegate(
            openProfileClickListener = openProfile,
            replyClickListener = { onReplyCompleteCommentClick(it as CommentModel) },
            votingClickListener = onCommentVoteClick,
            reportDialogShownListener = reportDialogShown,
            reportClickListener = onCommentReportClick,
            commentDeleteClickListener = onDeleteOwnCommentClick,
            commentEditClickListener = onEditCommentClick,
            onCopyCommentClick = onAdminDeleteCommentClick,
            onAdminCommentMenuClick = onAdminMenuClick,
            onShowHiddenCommentClick = onShowHiddenCommentClick,
            onPremiumClick = onPremiumClick,
        ),
        CommentsDelegates.createLoaderDelegate(),
        CommentsDelegates.createEmptyDelegate(),
        CommentsDelegates.createLoadMoreResponsesDelegate(),
        CommentsDelegates.createCommentHeaderDelegate(),
        CommentsDelegates.createResponsesPaginationDelegate(onLoadMoreResponsesClick),

        CommonDelegates.errorWithAction(reloadData),
        AdsDugoutDelegate.createAdsDugoutDelegate(adsDugoutViewController)
    )
) {

    // Replaces the whole displayed list. The new list goes to the inherited AsyncListDiffer, which
    // computes the difference against the current list on a background thread. It then posts only
    // the changed rows to the RecyclerView, so the screen updates after this call returns, not
    // during it. Callers should build a new list for each update and pass it as-is. In the row
    // order, the first item becomes position 0, and ads, body blocks and comments appear exactly
    // as ordered in data.
    fun updateData(data: List<Any>) {
        // AsyncListDiffer skips a submission whose list is the same instance it already holds. So
        // if a caller adds a comment to the current list object and calls updateData again with
        // that same object, nothing is re-diffed or redrawn. Passing a fresh copy, for example
        // data.toList(), triggers the diff. Until a background diff finishes, getItems still
        // returns the previous list.
        setItems(data)
    }
}
