/*
 * Renders the squad statistics screen as one vertical lazy list: an optional ad banner followed by
 * each model in renderItems, drawn by a composable picked by the model's runtime type. Every user
 * action is passed up through the lambda parameters, so the screen keeps no selection state of its
 * own. The vertical position is seeded from state and handed back through onSaveScrollState from
 * the OnDispose block, so a caller can restore it later. Two horizontal scroll states are shared,
 * one across the outfield table's header and rows and one across the goalkeeper table's.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_ui.presentation.compose.common.DropDownSelectorColumn
import com.valvorix.common.common_ui.presentation.compose.common.DropDownSelectorLazyColumn
import com.valvorix.common.common_ui.presentation.compose.common.SquadButtonSwitcher
import com.valvorix.common.common_ui.presentation.compose.common.rank_stats.RankStatsPlayersWidget
import com.valvorix.common.common_ui.presentation.compose.common.squad.TableFooter
import com.valvorix.common.common_ui.presentation.compose.common.squad.TableHeader
import com.valvorix.common.common_ui.presentation.compose.common.squad.TableItem
import com.valvorix.common.common_ui.presentation.compose.extensions.OnDispose
import com.valvorix.common.common_ui.presentation.compose.extensions.withBackground
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsWidgetUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableFooterUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableItemUIModel
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBanner
import com.valvorix.features.tags.feature_tag_squad.presentation.models.GoalkeepersTableHeaderUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.GoalkeepersTableUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SeasonDropDownSelectorUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadButtonSwitcherUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.TournamentDropDownSelectorUiModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpItems
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState

@Composable
fun SquadStatisticsContent(
    onPersonClick: (personId: String) -> Unit,
    onSeasonSelected: (SelectorItemUIModel) -> Unit,
    onTournamentSelected: (SelectorItemUIModel) -> Unit,
    onShowFullStatsClicked: (PlayerStatAttribute) -> Unit,
    onShowBestPlayersClick: () -> Unit,
    onFilterSelected: (Any) -> Unit,
    onOutfieldersHeaderItemClick: (Any) -> Unit,
    onGoalkeepersHeaderItemClick: (Any) -> Unit,
    renderItems: SquadLineUpItems = SquadLineUpItems(),
    ad: AdsHeaderBannerUIModel?,
    onSaveScrollState: (Int, Int) -> Unit,
    state: SquadLineUpState,
) {
    // One ScrollState instance is handed to the outfield header and to every outfield row, so all
    // parts of that table are given the same horizontal position.
    val outfieldsScrollState = rememberScrollState()
    // Kept separate from the outfield state so the goalkeeper table has its own horizontal
    // position, shared by its header and all of its rows.
    val goalkeepersScrollState = rememberScrollState()
    // The initial index and offset are read only when the state is first remembered; later changes
    // to state do not move an already created list.
    val listState = rememberLazyListState(
        initialFirstVisibleItemIndex = state.firstVisibleItemIndex,
        initialFirstVisibleItemScrollOffset = state.firstVisibleItemScrollOffset
    )
    // The callback passed here reports the list position at that moment, which is how
    // state.firstVisibleItemIndex and firstVisibleItemScrollOffset get values to restore from.
    OnDispose {
        // The saved index counts the ad banner when it is shown, so with an ad present the first
        // row of renderItems is index 1, not 0.
        onSaveScrollState(
            listState.firstVisibleItemIndex,
            listState.firstVisibleItemScrollOffset
        )
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(vertical = 8.dp),
    ) {
        // With no ad the banner slot is left out entirely and the rendered items start at index 0.
        if (ad != null) {
            // This key shares one key space with the item ids below; Compose requires every key in
            // the list to be unique and throws on a duplicate.
            item(key = ad.id) {
                AdHeaderBanner(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    "Squad",
                    ad
                )
            }
        }
        // Rows are keyed by each model's id rather than by position, so a row keeps its remembered
        // state when items are added, removed or reordered.
        val list = renderItems.items
        items(
            count = list.size,
            key = { index -> list[index].id },
        ) { index ->
            val item = list[index]
            // Item placement animation relies on the stable keys above; a row whose index changes,
            // for example after a filter switch, is animated to its new spot.
            Box(modifier = Modifier.animateItemPlacement()) {
                // Any model of a type not matched here still takes a keyed slot but renders
                // nothing. In the selector branches, a chosen value that is not a
                // SelectorItemUIModel fails the safe cast and no callback is made. The stat name
                // from RankStatsPlayersWidget must exactly match a PlayerStatAttribute constant,
                // since valueOf throws IllegalArgumentException for any other string.
                when (item) {
                    is SquadButtonSwitcherUIModel -> SquadButtonSwitcher(
                        Modifier
                            .fillMaxWidth()
                            .withBackground(item.backgroundMainType)
                            .padding(vertical = 8.dp),
                        item.buttons,
                        onFilterSelected,
                    )

                    is SeasonDropDownSelectorUIModel -> DropDownSelectorLazyColumn(
                        Modifier
                            .withBackground(item.backgroundMainType)
                            .padding(horizontal = 8.dp),
                        item.selector,
                    ) { (it as? SelectorItemUIModel)?.let(onSeasonSelected) }

                    is TournamentDropDownSelectorUiModel -> DropDownSelectorColumn(
                        Modifier
                            .withBackground(item.backgroundMainType)
                            .padding(horizontal = 8.dp),
                        item.selector,
                    ) { (it as? SelectorItemUIModel)?.let(onTournamentSelected) }

                    is RankStatsWidgetUIModel -> RankStatsPlayersWidget(
                        Modifier
                            .withBackground(item.backgroundMainType)
                            .padding(vertical = 8.dp),
                        item,
                        { onShowFullStatsClicked(PlayerStatAttribute.valueOf(it)) },
                        onPersonClick,
                        onShowBestPlayersClick,
                    )

                    is GoalkeepersTableHeaderUIModel -> TableHeader(
                        header = item.tableHeaderUIModel,
                        onHeaderItemClick = onGoalkeepersHeaderItemClick,
                        scrollState = goalkeepersScrollState,
                    )

                    is GoalkeepersTableUIModel -> TableItem(
                        item.tableUIModel,
                        { onPersonClick(it.tagId) },
                        scrollState = goalkeepersScrollState,
                        modifier = Modifier.withBackground(item.tableUIModel.backgroundMainType),
                    )

                    is SquadTableHeaderUIModel -> TableHeader(
                        Modifier.withBackground(item.backgroundMainType),
                        item,
                        onOutfieldersHeaderItemClick,
                        outfieldsScrollState,
                    )

                    is SquadTableItemUIModel -> TableItem(
                        item,
                        { onPersonClick(it.tagId) },
                        scrollState = outfieldsScrollState,
                        modifier = Modifier.withBackground(item.backgroundMainType),
                    )

                    is SquadTableFooterUIModel -> TableFooter(
                        Modifier.withBackground(item.backgroundMainType),
                        item,
                    )

                    else -> Unit
                }
            }
        }
    }
}
