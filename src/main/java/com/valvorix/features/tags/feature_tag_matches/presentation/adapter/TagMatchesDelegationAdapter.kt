/*
 * RecyclerView adapter for the tag matches list: it holds a mixed List<Any> and diffs updates off
 * the main thread through AsyncListDiffer with ItemDiffCallback. AdapterDelegatesManager renders
 * each item with the first delegate, in the order given, that accepts its type, so the order
 * matters if two delegates could claim one item. All click and visibility callbacks arrive through
 * the constructor and are only forwarded to delegates.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchTeaserDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchesItemsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTagsDelegates
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.features.tags.feature_tag_matches.presentation.adapter.delegates.TagMatchesDelegates

/**
 * onMatchClick, onFavoriteClick and onMatchBettingOddsClick go to the match teaser delegate;
 * loadMoreMatchesListener goes to the load-more button; retryClickListener goes to the
 * error-with-action item, which calls it without arguments, while onLoadMoreRetryClick receives
 * the failed ErrorItem from the load-more error item. The trailing 8 given to matchTeaserItem is
 * positional, which Kotlin accepts after named arguments only because each named one sits in its
 * own position.
 */
class TagMatchesDelegationAdapter(
    adsDelegatesProvider: AdsDelegateFactory,
    adShownListener: (adUnitId: String) -> Unit,
    adClickListener: (adUnitId: String) -> Unit,
    buttonsSwitcherListener: (item: ButtonModel) -> Unit,
    onMatchClick: (matchId: String) -> Unit,
    retryClickListener: () -> Unit,
    loadMoreMatchesListener: () -> Unit,
    onFilterSelected: (item: Any) -> Unit,
    onLoadMoreRetryClick: (item: ErrorItem) -> Unit,
    shareClickListener: () -> Unit,
    onFavoriteClick: (matchId: String) -> Unit,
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
        CommonMatchTeaserDelegates.matchTeaserItem(
            onMatchClick = onMatchClick,
            onFavoriteClick = onFavoriteClick,
            onMatchBettingOddsClick = onMatchBettingOddsClick,
            8,
        ),
        CommonMatchesItemsDelegates.loadMoreButtonDelegate(onLoadMoreClick = loadMoreMatchesListener),
        CommonMatchesItemsDelegates.itemsGroupHeaderDelegate(),
        CommonTagsDelegates.buttonsSwitcher(buttonCheckedListener = buttonsSwitcherListener, shareClickListener = shareClickListener),
        CommonDelegates.verticalSpace(),
        CommonDelegates.errorWithAction(retryClickListener = retryClickListener),
        CommonDelegates.loadMore(),
        CommonDelegates.loadMoreError(retryClickListener = onLoadMoreRetryClick),
    ),
)
