/*
 * Renders the mixed-type main feed list by handing each item to one of many adapter delegates,
 * each built here with the callbacks it fires. The constructor only wires callbacks into
 * delegates, and the adapter keeps no state besides the current list. Callers push a new list
 * through submitData. The differ then compares it with the shown list using ItemDiffCallback off
 * the main thread and dispatches the row changes. The same onPostCommentsClick is given to both
 * the main post and the voted post delegates, so both comment buttons reach one handler.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.BestPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchTeaserDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonNewsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.RateUsDelegate
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.features.feed.feature_feed_main.presentation.adapter.delegates.MainFeedDelegates

/**
 * The delegates manager asks its delegates in registration order and uses the first one that
 * accepts an item. Each delegate's view type comes from its position in this list, so inserting or
 * reordering delegates renumbers view types and can change which delegate wins when two accept the
 * same item type. An item that no delegate accepts makes the manager throw. Items are typed Any,
 * so the list may hold any mix of models that these delegates accept.
 */
class FeedAdapter(
    adsDelegatesProvider: AdsDelegateFactory,
    openNewsListener: (String, String) -> Unit,
    openMatchListener: (String) -> Unit,
    showAllNewsListener: () -> Unit,
    showAllMatchesListener: () -> Unit,
    openPostsListener: (String) -> Unit,
    onMainPostClick: (String) -> Unit,
    scrollTeaserMatchesListener: (Boolean) -> Unit,
    reportClickListener: (String, String) -> Unit,
    reportDialogShownListener: (String) -> Unit,
    retryClickListener: () -> Unit,
    onPostCommentsClick: (String) -> Unit,
    onNewsCommentsClick: (String) -> Unit,
    adShownListener: (String) -> Unit,
    adClickListener: (String) -> Unit,
    openMorePostsClick: () -> Unit,
    onBestPostClick: (String) -> Unit,
    onPostRelationClick: (String, BestPostsItemUIRelationType) -> Unit,
    onBestsPostWidgetShown: () -> Unit,
    feedHeaderClick: () -> Unit,
    bestPostsHeaderClick: () -> Unit,
    rateUsPositiveClick: () -> Unit,
    rateUsNegativeClick: () -> Unit,
    rateUsCloseClick: () -> Unit,
    onAdminPostMenuClick: (AdminActionModel) -> Unit,
    onDeletePostClick: (String) -> Unit,
    onPremiumClick: () -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
        ItemDiffCallback(),
        AdapterDelegatesManager<List<Any>>(
            MainFeedDelegates.feedHeader(feedHeaderClick = feedHeaderClick),
            MainFeedDelegates.showAllNews(showAllNewsListener),
            MainFeedDelegates
                .mainPost(
                    openPostListener = onMainPostClick,
                    commentsClickListener = onPostCommentsClick,
                ),
            MainFeedDelegates.mainPostLoaderItem(),
            CommonMatchTeaserDelegates
                .matchShortTeaserContainer(
                    openMatchListener = openMatchListener,
                    onShowAllClick = showAllMatchesListener,
                    scrollTeaserMatchesListener = scrollTeaserMatchesListener,
                ),
            adsDelegatesProvider.createSizedDelegate(
                adShownListener = adShownListener,
                adClickListener = adClickListener,
            ),
            adsDelegatesProvider.createPlaceholderDelegate(),
            CommonNewsDelegates
                .news(
                    openNewsListener = openNewsListener,
                    commentsClickListener = onNewsCommentsClick,
                ),
            CommonNewsDelegates.loader(),
            CommonPostsDelegates
                .postWithVote(
                    openPostListener = openPostsListener,
                    reportClickListener = reportClickListener,
                    reportDialogShownListener = reportDialogShownListener,
                    commentsClickListener = onPostCommentsClick,
                    onAdminMenuClick = onAdminPostMenuClick,
                    onDeleteClick = onDeletePostClick,
                    onPremiumClick = onPremiumClick,
                ),
            BestPostsDelegates
                .createFooterDelegate(
                    openMorePostsClick = openMorePostsClick,
                ),
            BestPostsDelegates
                .createHeaderDelegate(
                    headerClick = bestPostsHeaderClick,
                    onBestsPostWidgetShown = onBestsPostWidgetShown,
                ),
            BestPostsDelegates
                .createItemDelegate(
                    onPostClick = onBestPostClick,
                    onPostRelationClick = onPostRelationClick,
                ),
            RateUsDelegate
                .createBannerDelegate(
                    onPositiveClick = rateUsPositiveClick,
                    onNegativeClick = rateUsNegativeClick,
                    onCloseClick = rateUsCloseClick,
                ),
            CommonNewsDelegates.empty(),
            CommonDelegates.verticalSpace(),
            CommonDelegates.loadMore(),
            CommonDelegates.errorWithAction(retryClickListener),
        ),
    ) {
    // Replaces the whole list. The diff runs asynchronously, so right after this returns the items
    // getter and the visible rows may still reflect the old list. The differ ignores a second
    // submit of the same list instance, so build a new list rather than mutating the one already
    // shown.
    fun submitData(data: List<Any>) {
        items = data
    }
}
