/*
 * Builds the post screen's list adapter. It registers delegates for the post's own rows (title,
 * header, footer, subscribe, author, loader), ads, tags, structured body blocks, comments, a match
 * widget, best posts and an error row, and wires each one to the caller's callbacks. Items are
 * untyped, and each is drawn by a registered delegate that accepts it. Lists arrive through
 * submitData and go to the async differ, where ItemDiffCallback decides which rows changed. The
 * adapter keeps no fields of its own beyond the delegates and the differ's current list.
 */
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
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetPlayerModel
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel

/**
 * Several callbacks are shared across delegates. openCommentsListener and shareClickListener serve
 * both header and footer. openProfileClickListener and onPremiumClick serve the author row and
 * both comment delegates. reportDialogShownListener serves the footer and the comments. The
 * content-blocker callbacks serve every embedded-media block, and lifecycle goes only to the
 * iFrame and YouTube blocks. The parent-comment reply callback casts its argument to CommentModel,
 * so any other value throws ClassCastException. The sized ad row gets an 8 dp top margin and a 0
 * dp bottom margin. Delegates are spread into the manager in array order, so when two could accept
 * the same item, the earlier one wins.
 */
class PostAdapter(
    adsDugoutViewController: AdsWebController,
    adsDelegatesProvider: AdsDelegateFactory,
    sendCommentListener: () -> Unit,
    commentTextChangedListener: (text: String) -> Unit,
    textLinkListener: (url: String) -> Unit,
    imageLinkListener: (url: String) -> Unit,
    iFrameLinkListener: (url: String) -> Unit,
    openCommentsListener: (top: Boolean) -> Unit,
    showAllCommentsListener: () -> Unit,
    voteClickListener: (footer: PostFooterModel, voteResult: VoteResult) -> Unit,
    reportClickListener: (reason: String) -> Unit,
    subscribeBlogListener: (blogId: String) -> Unit,
    openBlogClickListener: (blogId: String) -> Unit,
    openProfileClickListener: (userId: String) -> Unit,
    tagClickListener: (tag: TagModel) -> Unit,
    retryLoadListener: () -> Unit,
    structuredBodyShownListener: (itemId: String) -> Unit,
    adShownListener: (adUnitId: String) -> Unit,
    adClickListener: (adUnitId: String) -> Unit,
    loadMoreResponsesListener: (parentId: String) -> Unit,
    replyResponseListener: (comment: CommentModel) -> Unit,
    replyParentListener: (comment: CommentModel) -> Unit,
    commentVoteClickListener: (commentId: String, voteRatingModel: VoteRatingModel, vote: VoteResult) -> Unit,
    expandParentListener: (id: String) -> Unit,
    commentReportClickListener: (id: String, reason: String) -> Unit,
    commentEditClick: (id: String, text: String) -> Unit,
    commentDeleteClick: (id: String, isCurrentUserComment: Boolean) -> Unit,
    reportDialogShownListener: (id: String?) -> Unit,
    shareClickListener: (id: String, title: String, url: String) -> Unit,
    openMorePostsClick: () -> Unit,
    onPostRelationClick: (id: String, type: BestPostsItemUIRelationType) -> Unit,
    onPostClick: (postId: String) -> Unit,
    onBestsPostWidgetShown: () -> Unit,
    openMatchBroadcastListener: (matchId: String) -> Unit,
    openMatchStatisticsListener: (matchId: String) -> Unit,
    openMatchListener: (matchId: String) -> Unit,
    openPlayerListener: (player: MatchWidgetPlayerModel, matchId: String) -> Unit,
    openStadiumListener: (model: MatchWidgetModel) -> Unit,
    matchWidgetShownListener: (matchId: String) -> Unit,
    imageClicked: (url: String) -> Unit,
    onContentBlockerUpdateClick: () -> Unit,
    onContentBlockerCloseClick: (id: String) -> Unit,
    lifecycle: Lifecycle,
    onAdminPostMenuClick: (action: AdminActionModel) -> Unit,
    onAdminCommentMenuClick: (action: AdminActionModel) -> Unit,
    onDeletePostClick: () -> Unit,
    onCopyCommentClick: (text: String) -> Unit,
    onShowHiddenCommentClick: (commentId: String) -> Unit,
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
                replyClickListener = { replyParentListener(it as CommentModel) },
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

    // Hands the whole list to setItems, which diffs it on a background thread and updates rows
    // when that finishes; until then the adapter still shows the previous list. The differ ignores
    // a resubmitted list if it is the very same instance, so callers must pass a new list to see
    // changes. An empty list removes every row.
    fun submitData(data: List<Any>) = setItems(data)
}
