/*
 * Drives one RecyclerView list that mixes many row kinds for the tag table screen: filters, group
 * names, match teasers, ads, standings headers, rows and footers, playoff pairs, duel rounds,
 * player statistics, and empty, loader and error rows. The items are held as Any.
 * AsyncListDifferDelegationAdapter compares each new list against the old one with
 * ItemDiffCallback. AdapterDelegatesManager hands each item to the delegate that accepts its type.
 * The adapter keeps no state of its own. Every tap or toggle leaves through the lambdas passed to
 * the constructor, so the caller decides what the action does and pushes a new list when the
 * screen has to change.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.adapter

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.ExpandableRowBinding
import com.valvorix.common.common_delegates.presentation.adapter.delegates.MatchTeaserItemBinder
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTableDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.PlayoffDuelsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.StatisticsDelegates
import com.valvorix.common.common_models.domain.table.MatchCircle
import com.valvorix.common.common_models.domain.table.TableTeamItemModel
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.common.common_ui.presentation.ScrollChangeMediator
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerStatUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableItem
import com.valvorix.core.core_ads.presentation.adapter.delegate.AdsDelegates
import com.valvorix.features.tags.feature_tag_table.presentation.adapter.delegates.TableDelegates

/**
 * Several listeners cast their argument, for example to TableFilterItemUIModel,
 * TableTeamItemModel, MatchCircle or TableItem. If a delegate passed any other type, the cast
 * would throw ClassCastException. The match teaser delegate is built inline on
 * ExpandableRowBinding with zero root padding, and it accepts only MatchTeaserUIModel items. The
 * same openMatchItemId callback serves team match circles, playoff pairs and duel pairs; duel pair
 * ids are turned into strings with toString() first, and so are duel toggle ids. Both the team
 * header and the team item delegates receive the same scrollHandler, which may be null.
 * onTypeClick is an empty lambda, so type taps in the ranking statistics do nothing.
 */
class TableAdapter(
    itemSelected: (item: TableFilterItemUIModel) -> Unit,
    scrollHandler: ScrollChangeMediator?,
    openTeamTag: (TableTeamItemModel) -> Unit,
    pairExpand: (TableItem) -> Unit,
    openMatchItemId: (String) -> Unit,
    refreshClick: () -> Unit,
    onPreviousRoundClick: () -> Unit,
    onNextRoundClick: () -> Unit,
    onExpandToggleClick: (id: String, expanded: Boolean) -> Unit,
    onTeaserFavoriteClick: (match: MatchTeaserUIModel) -> Unit,
    onMatchContentClick: (matchId: String) -> Unit,
    onRankingStatsPlayerClick: (player: PlayerStatUIModel) -> Unit,
    onMatchFullStatisticsClick: () -> Unit,
    onMatchBettingOddsClick: () -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        CommonTableDelegates.tableFilters { itemSelected(it as TableFilterItemUIModel) },
        CommonTableDelegates.tableGroupName(),
        CommonDelegates.verticalSpace(),
        adapterDelegateViewBinding<MatchTeaserUIModel, Any, ExpandableRowBinding>(
            { inflater, parent -> ExpandableRowBinding.inflate(inflater, parent, false) },
            { item, _, _ -> item is MatchTeaserUIModel },
            block = MatchTeaserItemBinder(
                rootContainerPaddingDp = 0,
                onMatchBettingOddsClick = onMatchBettingOddsClick,
                onMatchClick = onMatchContentClick,
                onFavoriteClick = onTeaserFavoriteClick,
            ),
            layoutInflater = { parent -> LayoutInflater.from(parent.context) },
        ),
        AdsDelegates.createDelegate(),
        CommonTableDelegates.tableTeamHeader(scrollHandler),
        CommonTableDelegates.tableTeamFooter(),
        CommonTableDelegates.tableTeamFooterLegends(),
        CommonTableDelegates.tableTeamItem(
            teamClickListener = { openTeamTag(it as TableTeamItemModel) },
            matchClickListener = { openMatchItemId((it as MatchCircle).matchId) },
            mediator = scrollHandler,
        ),
        CommonTableDelegates.tablePlayOffPair(
            pairExpandedStateChanged = { pairExpand(it as TableItem) },
            matchClickListener = openMatchItemId,
        ),
        PlayoffDuelsDelegates.duelPair(
            onMatchClick = { openMatchItemId(it.toString()) },
            onDuelExpandToggle = { id, expanded -> onExpandToggleClick(id.toString(), expanded) },
        ),
        PlayoffDuelsDelegates.header(
            onPreviousRoundClick = onPreviousRoundClick,
            onNextRoundClick = onNextRoundClick,
        ),
        StatisticsDelegates.rankingPlayersStatsDelegate(
            onTypeClick = {},
            onSeeFullStatistic = onMatchFullStatisticsClick,
            onPlayerItemClick = onRankingStatsPlayerClick,
        ),
        TableDelegates.emptyDelegate(),
        TableDelegates.loaderDelegate(),
        CommonDelegates.errorWithAction(refreshClick),
    ),
)
