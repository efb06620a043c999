/*
 * Shows the club matches list, its standings table and its playoff bracket in one RecyclerView
 * adapter whose items may be of any type. Each item is routed to one registered delegate. Every
 * user action in a row goes straight to the callbacks given to the constructor, so the adapter
 * holds no screen state of its own. New lists are diffed with ItemDiffCallback off the main thread
 * before the rows update.
 */
package com.valvorix.features.clubs.club_matches.presentation.adapter

import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchTeaserDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchesItemsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTableDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTagsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.PlayoffDuelsDelegates
import com.valvorix.common.common_ui.presentation.ScrollChangeMediator
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.features.clubs.club_matches.presentation.adapter.delegates.ClubMatchesDelegates

/**
 * Delegate order matters: AdapterDelegatesManager gives each delegate a view type by its position
 * and hands an item to the first delegate whose type check accepts it, so the sized ad delegate is
 * tried before the plain ad delegate. The table team row and the playoff duel pair receive a match
 * reference of any type and call toString() on it before calling onMatchClick, while the play-off
 * pair delegate gets onMatchClick directly. The same nullable mediator goes to both the table
 * header and the team row delegates.
 */
internal class ClubMatchesAdapter(
    adsDelegatesProvider: AdsDelegateFactory,
    adShownListener: (String) -> Unit,
    adClickListener: (String) -> Unit,
    buttonsSwitcherListener: (ButtonModel) -> Unit,
    onMatchClick: (String) -> Unit,
    retryClickListener: () -> Unit,
    loadMoreMatchesListener: () -> Unit,
    onFilterSelected: (Any) -> Unit,
    onLoadMoreRetryClick: (ErrorItem) -> Unit,
    onFavoriteClick: (String) -> Unit,
    shareClickListener: () -> Unit,
    itemSelected: (Any) -> Unit,
    mediator: ScrollChangeMediator?,
    teamClickListener: (Any) -> Unit,
    pairClickListener: (Any?) -> Unit,
    onPreviousRoundClick: () -> Unit,
    onNextRoundClick: () -> Unit,
    onDuelExpandToggle: (Any, Boolean) -> Unit,
    onMatchBettingOddsClick: () -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        adsDelegatesProvider.createSizedDelegate(
            adShownListener = adShownListener,
            adClickListener = adClickListener,
        ),
        adsDelegatesProvider.createDelegate(),
        ClubMatchesDelegates.emptyDelegate(),
        ClubMatchesDelegates.loaderDelegate(),
        ClubMatchesDelegates.horizontalLineDividerDelegate(),
        CommonMatchesItemsDelegates.matchesFilterPanelDelegate(onFilterSelected),
        CommonMatchTeaserDelegates.matchTeaserItem(
            onMatchClick = onMatchClick,
            onFavoriteClick = onFavoriteClick,
            onMatchBettingOddsClick = onMatchBettingOddsClick,
            8,
        ),
        CommonMatchesItemsDelegates.loadMoreButtonDelegate(loadMoreMatchesListener),
        CommonMatchesItemsDelegates.itemsGroupHeaderDelegate(),
        CommonTagsDelegates.buttonsSwitcher(
            buttonCheckedListener = buttonsSwitcherListener,
            shareClickListener = shareClickListener,
        ),
        CommonTableDelegates.tableFilters(itemSelected),
        CommonTableDelegates.tableGroupName(),
        CommonTableDelegates.tableTeamHeader(mediator),
        CommonTableDelegates.tableTeamFooter(),
        CommonTableDelegates.tableTeamFooterLegends(),
        CommonTableDelegates.tableTeamItem(teamClickListener, { onMatchClick(it.toString()) }, mediator),
        CommonTableDelegates.tablePlayOffPair(pairClickListener, onMatchClick),
        PlayoffDuelsDelegates.duelPair({ onMatchClick(it.toString()) }, onDuelExpandToggle),
        PlayoffDuelsDelegates.header(onPreviousRoundClick, onNextRoundClick),
        CommonDelegates.verticalSpace(),
        CommonDelegates.errorWithAction(retryClickListener),
        CommonDelegates.loadMore(),
        CommonDelegates.loadMoreError(onLoadMoreRetryClick)
    ),
)
