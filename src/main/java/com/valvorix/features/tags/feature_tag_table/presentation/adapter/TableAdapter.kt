package com.valvorix.features.tags.feature_tag_table.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchTeaserDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTableDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.PlayoffDuelsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.StatisticsDelegates
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.common.common_ui.presentation.ScrollChangeMediator
import com.valvorix.core.core_ads.presentation.adapter.delegate.AdsDelegates
import com.valvorix.features.tags.feature_tag_table.presentation.adapter.delegates.TableDelegates

/**
 * Item diffing runs off the main thread through AsyncListDiffer, with ItemDiffCallback deciding
 * identity and content of each BaseListItem.
 */
class TableAdapter(
    itemSelected: (item: BaseShowCaseItem) -> Unit,
    mediator: ScrollChangeMediator?,
    teamClickListener: (TableTeamItem) -> Unit,
    pairClickListener: (CommonTablePlayOffPairItem) -> Unit,
    matchClickListener: (Int) -> Unit,
    retryClickListener: () -> Unit,
    onPreviousRoundClick: () -> Unit,
    onNextRoundClick: () -> Unit,
    onDuelExpandToggle: (header: DuelRoundHeaderItem, next: MatchInfoItemDuel?) -> Unit,
    onFavoriteClick: (favoriteItem: MatchFavoriteItem) -> Unit,
    onMatchClick: (matchItem: MatchTeaserItem) -> Unit,
    onRankingStatsPlayerClick: (id: Int) -> Unit,
    onFullStatisticsClick: () -> Unit,
    onMatchBettingOddsClick: () -> Unit,
) : AsyncListDifferDelegationAdapter<FeedItem>(
    ItemDiffCallback<FeedItem>(),
    AdapterDelegatesManager(
        CommonTableDelegates.tableFilters(itemSelected),
        CommonTableDelegates.tableGroupName(),
        CommonDelegates.shimmerDelegate(),
        CommonMatchTeaserDelegates.matchTeaserDelegate(
            onMatchClick = onMatchClick,
            onFavoriteClick = onFavoriteClick,
            onMatchBettingClick = onMatchBettingOddsClick,
        ),
        AdsDelegates.createDelegate(),
        CommonTableDelegates.tableTeamHeader(mediator),
        CommonTableDelegates.tableTeamFooter(),
        CommonTableDelegates.tableTeamFooterLegends(),
        CommonTableDelegates.tableTeamItem(
            onClick = teamClickListener,
            onMatchClick = matchClickListener,
            scrollChangeMediator = mediator,
        ),
        CommonTableDelegates.tablePlayOffPair(
            onMatchClick = pairClickListener,
            onMatchItemClick = matchClickListener,
        ),
        PlayoffDuelsDelegates.duelPairDelegate(
            onMatchClick = matchClickListener,
            onDuelExpandToggle = onDuelExpandToggle,
        ),
        PlayoffDuelsDelegates.headerDelegate(
            onPreviousRoundClick = onPreviousRoundClick,
            onNextRoundClick = onNextRoundClick,
        ),
        StatisticsDelegates.rankingPlayersStatsDelegate(
            onTypeClick = {},
            onSeeFullStatistic = onFullStatisticsClick,
            onPlayerItemClick = onRankingStatsPlayerClick,
        ),
        TableDelegates.emptyDelegate(),
        TableDelegates.loaderDelegate(),
        CommonDelegates.loadingDelegate(),
        CommonDelegates.errorDelegate(retryClickListener),
    ),
)
