package com.valvorix.features.tags.feature_tag_matches.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchTeaserDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchesItemsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTagsDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.features.tags.feature_tag_matches.presentation.adapter.delegates.TagMatchesDelegates

/**
 * Every item type the list can hold needs a delegate here; AdapterDelegatesManager raises an error
 * when no delegate accepts an item.
 */
class TagMatchesDelegationAdapter(
    adsDelegatesProvider: AdsDelegateFactory,
    adShownListener: (adItem: Any) -> Unit,
    adClickListener: (adItem: Any) -> Unit,
    buttonsSwitcherListener: (item: Any) -> Unit,
    onMatchClick: (item: Any) -> Unit,
    retryClickListener: () -> Unit,
    loadMoreMatchesListener: () -> Unit,
    onFilterSelected: (item: Any) -> Unit,
    onLoadMoreRetryClick: (item: Any) -> Unit,
    shareClickListener: () -> Unit,
    onFavoriteClick: (id: Any) -> Unit,
    onMatchBettingOddsClick: () -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        adsDelegatesProvider.createSizedDelegate(
            adShownListener = adShownListener,
            adClickListener = adClickListener,
        ),
        adsDelegatesProvider.createDelegate(),
        TagMatchesDelegates.emptyDelegate(),
        TagMatchesDelegates.loaderDelegate(),
        CommonMatchesItemsDelegates.matchesFilterPanelDelegate(onFilterSelected = onFilterSelected),
        CommonMatchTeaserDelegates.matchTeaserItemDelegate(
            onItemClick = onMatchClick,
            onFavoriteClick = onFavoriteClick,
            onMatchBettingOddsClick = onMatchBettingOddsClick,
            8,
        ),
        CommonMatchesItemsDelegates.loadMoreButtonDelegate(onLoadMoreClick = loadMoreMatchesListener),
        CommonMatchesItemsDelegates.itemsGroupHeaderDelegate(),
        CommonTagsDelegates.tagButtonsSwitcherDelegate(onButtonsSwitcherClick = buttonsSwitcherListener, onShareClick = shareClickListener),
        CommonDelegates.verticalSpace(),
        CommonDelegates.errorWithAction(onErrorButtonClick = retryClickListener),
        CommonDelegates.footballEmptyDelegate(),
        CommonDelegates.loadMoreError(onRetryClick = onLoadMoreRetryClick),
    ),
)
