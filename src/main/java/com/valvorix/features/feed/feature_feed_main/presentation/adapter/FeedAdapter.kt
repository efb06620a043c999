package com.valvorix.features.feed.feature_feed_main.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.BestPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchTeaserDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonNewsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.RateUsDelegate
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.features.feed.feature_feed_main.presentation.adapter.delegates.MainFeedDelegates

/**
 * Diffs run off the main thread through AsyncListDiffer, and ItemDiffCallback decides which items
 * count as the same. The manager gives view types in the order the delegates are listed and uses
 * the first delegate whose check accepts an item. So the order matters if two delegates could
 * claim the same item. No fallback delegate is set, so every FeedAdapterItem subtype the feed
 * emits needs a matching delegate below. Without one, binding that item fails. onPostCommentsClick
 * is shared by the main post and the voted post rows, so both send the same comments action.
 */
class FeedAdapter(
    adsDelegatesProvider: AdsDelegateFactory,
    openNewsListener: (String, String) -> Unit,
    openMatchListener: (String) -> Unit,
    showAllNewsListener: () -> Unit,
    showAllMatchesListener: () -> Unit,
    openPostsListener: (String) -> Unit,
    onMainPostClick: (PostFeed) -> Unit,
    scrollTeaserMatchesListener: (Int) -> Unit,
    reportClickListener: (String, String) -> Unit,
    reportDialogShownListener: (String) -> Unit,
    retryClickListener: () -> Unit,
    onPostCommentsClick: (String) -> Unit,
    onNewsCommentsClick: (CommentsTarget) -> Unit,
    adShownListener: (String) -> Unit,
    adClickListener: (String) -> Unit,
    openMorePostsClick: () -> Unit,
    onBestPostClick: (String) -> Unit,
    onPostRelationClick: (String, PostRelationButtonConfig) -> Unit,
    onBestsPostWidgetShown: () -> Unit,
    feedHeaderClick: () -> Unit,
    bestPostsHeaderClick: () -> Unit,
    rateUsPositiveClick: () -> Unit,
    rateUsNegativeClick: () -> Unit,
    rateUsCloseClick: () -> Unit,
    onAdminPostMenuClick: (PostUi) -> Unit,
    onDeletePostClick: (String) -> Unit,
    onPremiumClick: () -> Unit,
) : AsyncListDifferDelegationAdapter<FeedAdapterItem>(
        ItemDiffCallback(),
        AdapterDelegatesManager<List<FeedAdapterItem>>(
            MainFeedDelegates.feedHeaderDelegate(getHeaderClick = feedHeaderClick),
            MainFeedDelegates.newsHeaderDelegate(showAllNewsListener),
            MainFeedDelegates
                .mainPostDelegate(
                    getMainPostClick = onMainPostClick,
                    onCommentsClick = onPostCommentsClick,
                ),
            MainFeedDelegates.mainPostPlaceholderDelegate(),
            CommonMatchTeaserDelegates
                .matchTeaserDelegate(
                    getMatchClick = openMatchListener,
                    getWebBanner = showAllMatchesListener,
                    onScroll = scrollTeaserMatchesListener,
                ),
            adsDelegatesProvider.createSizedDelegate(
                adShownListener = adShownListener,
                adClickListener = adClickListener,
            ),
            adsDelegatesProvider.createPlaceholderDelegate(),
            CommonNewsDelegates
                .newsDelegate(
                    getNewsClick = openNewsListener,
                    showComments = true,
                    onCommentsClick = onNewsCommentsClick,
                    compactMode = false,
                ),
            CommonNewsDelegates.newsPlaceholderDelegate(),
            CommonPostsDelegates
                .postWithVoteDelegate(
                    getPostClick = openPostsListener,
                    getReportClick = reportClickListener,
                    reportDialogShownListener = reportDialogShownListener,
                    onCommentsClick = onPostCommentsClick,
                    onAdminMenuClick = onAdminPostMenuClick,
                    onDeleteAction = onDeletePostClick,
                    onPremiumClick = onPremiumClick,
                ),
            BestPostsDelegates
                .bestPostsFooterDelegate(
                    openBestPostsListener = openMorePostsClick,
                ),
            BestPostsDelegates
                .bestPostsHeaderDelegate(
                    getHeaderClick = bestPostsHeaderClick,
                    onScroll = onBestsPostWidgetShown,
                ),
            BestPostsDelegates
                .bestPostsContentDelegate(
                    getBestPostClick = onBestPostClick,
                    onPostRelationClick = onPostRelationClick,
                ),
            RateUsDelegate
                .rateUsBannerDelegate(
                    onPositiveClick = rateUsPositiveClick,
                    onNegativeClick = rateUsNegativeClick,
                    onCloseClick = rateUsCloseClick,
                ),
            CommonDelegates.emptyDelegate(),
            CommonDelegates.loadingDelegate(),
            CommonDelegates.errorErrorDelegateWithAction(retryClickListener),
        ),
    ) {
    // Setting items hands the list to AsyncListDiffer, so rows change only after the background
    // diff ends, not when this returns. Passing the same list instance again is ignored. Passing a
    // list that is later mutated can corrupt the diff. Always pass a new, unchanging list.
    fun submitData(data: List<FeedAdapterItem>) {
        items = data
    }
}
