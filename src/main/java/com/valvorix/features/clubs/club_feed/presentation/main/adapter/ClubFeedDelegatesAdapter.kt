package com.valvorix.features.clubs.club_feed.presentation.main.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonNewsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.RateUsDelegate
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory

/**
 * Item lists are diffed off the main thread with ItemDiffCallback, so a list must not be changed
 * after it is submitted. The manager checks delegates in registration order: the first one that
 * accepts an item renders it, and each view type is its delegate's index. Keep the sized ad
 * delegate ahead of the plain one, and note that reordering changes view types.
 */
class ClubFeedDelegatesAdapter(
    adsDelegatesProvider: AdsDelegateFactory,
    adShownListener: (Any) -> Unit,
    adClickListener: (Any) -> Unit,
    onRetryClick: () -> Unit,
    onPostClick: (Any) -> Unit,
    onReportDialogShown: (Any) -> Unit,
    onReportReasonClick: (Any, String) -> Unit,
    onBlogClick: (Any) -> Unit,
    onNewsClick: (Any, Boolean) -> Unit,
    onNewsCommentsClick: (Any) -> Unit,
    onPostCommentsClick: (Any) -> Unit,
    onLoadMore: () -> Unit,
    onLoadMoreRetryClick: (Any) -> Unit,
    rateUsPositiveClick: () -> Unit,
    rateUsNegativeClick: () -> Unit,
    rateUsCloseClick: () -> Unit,
    onAdminPostMenuClick: (Any) -> Unit,
    onDeletePostClick: (Any) -> Unit,
    onPremiumClick: () -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
        ItemDiffCallback(),
        AdapterDelegatesManager(
            adsDelegatesProvider.createSizedDelegate(adShownListener = adShownListener, adClickListener = adClickListener),
            adsDelegatesProvider.createDelegate(),
            adsDelegatesProvider.createPlaceholderDelegate(),
            CommonDelegates.errorWithAction(onRetryClick),
            CommonDelegates.verticalSpace(),
            CommonDelegates.loadMore(onLoadMore),
            CommonDelegates.loadMoreError(onLoadMoreRetryClick),
            CommonNewsDelegates.news(
                onNewsClick = onNewsClick,
                onNewsCommentsClick = onNewsCommentsClick,
            ),
            CommonPostsDelegates.postWithVote(
                onPostClick = onPostClick,
                onReportPostClick = onReportReasonClick,
                onPostCommentsClick = onPostCommentsClick,
                onReportDialogShown = onReportDialogShown,
                onBlogClick = onBlogClick,
                onAdminPostMenuClick = onAdminPostMenuClick,
                onDeletePostClick = onDeletePostClick,
                onPremiumClick = onPremiumClick,
            ),
            RateUsDelegate.createBannerDelegate(rateUsPositiveClick, rateUsNegativeClick, rateUsCloseClick),
            CommonNewsDelegates.loader(),
            CommonNewsDelegates.empty(),
        ),
    )
