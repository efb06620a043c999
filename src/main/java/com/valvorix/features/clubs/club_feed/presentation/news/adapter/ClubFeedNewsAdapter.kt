/*
 * Builds the club news feed list adapter by registering one delegate per row kind (sized and plain
 * ad banners, full-screen error with retry, vertical spacing, load-more and load-more error rows,
 * news cards, loader and empty state) in one AdapterDelegatesManager. Items are typed as Any, and
 * AsyncListDiffer compares each new list with ItemDiffCallback off the main thread. The lists it
 * receives are the renderItems built by ClubFeedNewsUiMapper.
 */
package com.valvorix.features.clubs.club_feed.presentation.news.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonNewsDelegates
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory

/**
 * Each callback is only handed on to its delegate. onLoadMore is passed as onItemBind, so it runs
 * each time the load-more row is bound rather than on a tap. onLoadMoreRetryClick receives the
 * FeedItem of the failed row.
 */
public class ClubFeedNewsAdapter(
    adsDelegatesProvider: AdsDelegateFactory,
    adShownListener: (adId: String) -> Unit,
    adClickListener: (adId: String) -> Unit,
    onRetryClick: () -> Unit,
    onNewsClick: (String, String) -> Unit,
    onCommentsClick: (String) -> Unit,
    onLoadMore: () -> Unit,
    onLoadMoreRetryClick: (FeedItem) -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        // Ads
        adsDelegatesProvider.createSizedDelegate(
            adShownListener = adShownListener,
            adClickListener = adClickListener
        ),
        adsDelegatesProvider.createDelegate(),
        // Common states and pagination
        CommonDelegates.errorWithAction(retryClickListener = onRetryClick),
        CommonDelegates.verticalSpace(),
        CommonDelegates.loadMore(onItemBind = onLoadMore),
        CommonDelegates.loadMoreError(retryClickListener = onLoadMoreRetryClick),
        // News
        CommonNewsDelegates.news(
            onNewsClick,
            commentsClickListener = onCommentsClick
        ),
        CommonNewsDelegates.loader(),
        CommonNewsDelegates.empty()
    ),
)
