/*
 * Builds the RecyclerView adapter for the club feed, which holds items of type Any and draws each
 * one with a delegate registered in an AdapterDelegatesManager. AsyncListDiffer compares each new
 * list with the old one through ItemDiffCallback off the main thread, so callers hand over whole
 * lists instead of notifying changes. Every click, impression and retry callback comes in through
 * the constructor and is wired into its delegate once, when the adapter is created. The lists it
 * shows are the ones built by MainFeedUIMapper.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonNewsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.RateUsDelegate
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory

/**
 * AdapterDelegatesManager gives view types in registration order and, for each item, uses the
 * first delegate whose isForViewType accepts it, so the order below decides the winner if two
 * delegates accept the same item class. The loadMoreError delegate forwards only the clicked
 * item's id to onLoadMoreRetryClick, so the caller can tell which footer was tapped, for example
 * the mapper's "club_feed_posts_load_more_item_id".
 */
class ClubFeedDelegatesAdapter(
    adsDelegatesProvider: AdsDelegateFactory,
    adShownListener: (String) -> Unit,
    adClickListener: (String) -> Unit,
    onRetryClick: () -> Unit,
    onPostClick: (String) -> Unit,
    onReportDialogShown: (String) -> Unit,
    onReportReasonClick: (String, String) -> Unit,
    onBlogClick: (String) -> Unit,
    onNewsClick: (String, String) -> Unit,
    onNewsCommentsClick: (String) -> Unit,
    onPostCommentsClick: (String) -> Unit,
    onLoadMore: () -> Unit,
    onLoadMoreRetryClick: (String) -> Unit,
    rateUsPositiveClick: () -> Unit,
    rateUsNegativeClick: () -> Unit,
    rateUsCloseClick: () -> Unit,
    onAdminPostMenuClick: (AdminActionModel) -> Unit,
    onDeletePostClick: (String) -> Unit,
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
            CommonDelegates.loadMoreError { onLoadMoreRetryClick(it.id) },
            CommonNewsDelegates.news(
                openNewsListener = onNewsClick,
                commentsClickListener = onNewsCommentsClick,
            ),
            CommonPostsDelegates.postWithVote(
                openPostListener = onPostClick,
                reportClickListener = onReportReasonClick,
                commentsClickListener = onPostCommentsClick,
                reportDialogShownListener = onReportDialogShown,
                blogClickListener = onBlogClick,
                onAdminMenuClick = onAdminPostMenuClick,
                onDeleteClick = onDeletePostClick,
                onPremiumClick = onPremiumClick,
            ),
            RateUsDelegate.createBannerDelegate(rateUsPositiveClick, rateUsNegativeClick, rateUsCloseClick),
            CommonNewsDelegates.loader(),
            CommonNewsDelegates.empty(),
        ),
    )
