/*
 * Renders one entry of a lazily composed list: given a position, it reads the FeedItem at that
 * index from items and draws the widget that matches the item's runtime type. The constructor
 * callbacks are passed straight through to those widgets, so user actions flow back to whoever
 * built this object. goalkeepersScrollState is handed to both the goalkeeper header and every
 * goalkeeper row, and outfieldsScrollState to both the outfielder header and every outfielder row,
 * so each table's header and rows share one scroll position. Items of any unlisted type still get
 * a Box but draw nothing inside it.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.compose.common.DropDownSelectorColumn
import com.valvorix.common.common_ui.presentation.compose.common.DropDownSelectorLazyColumn
import com.valvorix.common.common_ui.presentation.compose.common.SquadButtonSwitcher
import com.valvorix.common.common_ui.presentation.compose.common.rank_stats.RankStatsPlayersWidget
import com.valvorix.common.common_ui.presentation.compose.common.squad.SquadTableFooter
import com.valvorix.common.common_ui.presentation.compose.common.squad.SquadTableHeader
import com.valvorix.common.common_ui.presentation.compose.common.squad.SquadTableRow
import com.valvorix.common.common_ui.presentation.compose.extensions.withBackground
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsWidgetUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableFooterUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableItemUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.GoalkeepersTableHeaderUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.GoalkeepersTableUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SeasonDropDownSelectorUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadButtonSwitcherUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.TournamentDropDownSelectorUiModel

// Renders one item of the squad statistics list inside an animated Box.
class SquadStatisticsScreenSquadStatisticsContentInvokeInlinedItemsDefaultClosure2x1x4(
    private val items: List<FeedItem>,
    private val onFilterSelected: (squadButtonSwitcherFilterType: Any?) -> Unit,
    private val onSeasonSelected: (seasonSelectorItemUIModel: Any?) -> Unit,
    private val onTournamentSelected: (tournamentSelectorItemUIModel: Any?) -> Unit,
    private val onShowFullStatsClicked: (statsType: Any?) -> Unit,
    private val onPersonClick: (personId: Any?) -> Unit,
    private val onShowBestPlayersClick: () -> Unit,
    private val onGoalkeepersHeaderItemClick: (id: Any?) -> Unit,
    private val goalkeepersScrollState: ScrollState,
    private val onOutfieldersHeaderItemClick: (id: Any?) -> Unit,
    private val outfieldsScrollState: ScrollState,
) : @Composable (LazyItemScope, Int) -> Unit {

    /**
     * The opt-in is required because animateItemPlacement is marked with ExperimentalFoundationApi
     * in the foundation library.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index comes from the lazy list, so items must be the same list whose size set the
        // item count; a stale or shorter list makes this throw IndexOutOfBoundsException.
        val item = items[index]
        // animateItemPlacement is an extension on LazyItemScope, so with(scope) supplies the
        // receiver; putting it on the wrapping Box gives every item the placement animation,
        // including ones that match no branch.
        Box(modifier = with(scope) { Modifier.animateItemPlacement() }) {
            // Branches are tested top to bottom and the first matching type wins. Goalkeeper
            // models wrap their data, so tableHeader and table are unwrapped before rendering,
            // while outfielder models are passed as they are. The goalkeeper header is the only
            // table part drawn without a withBackground modifier.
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
                    onSeasonSelected,
                )

                is TournamentDropDownSelectorUiModel -> DropDownSelectorColumn(
                    Modifier
                        .withBackground(item.backgroundMainType)
                        .padding(horizontal = 8.dp),
                    item.selector,
                    onTournamentSelected,
                )

                is RankStatsWidgetUIModel -> RankStatsPlayersWidget(
                    Modifier
                        .withBackground(item.backgroundMainType)
                        .padding(vertical = 8.dp),
                    item,
                    onShowFullStatsClicked,
                    onPersonClick,
                    onShowBestPlayersClick,
                )

                is GoalkeepersTableHeaderUIModel -> SquadTableHeader(
                    model = item.tableHeader,
                    onHeaderItemClick = onGoalkeepersHeaderItemClick,
                    scrollState = goalkeepersScrollState,
                )

                is GoalkeepersTableUIModel -> SquadTableRow(
                    item.table,
                    onPersonClick,
                    scrollState = goalkeepersScrollState,
                    modifier = Modifier.withBackground(item.table.backgroundMainType),
                )

                is SquadTableHeaderUIModel -> SquadTableHeader(
                    Modifier.withBackground(item.backgroundMainType),
                    item,
                    onOutfieldersHeaderItemClick,
                    outfieldsScrollState,
                )

                is SquadTableItemUIModel -> SquadTableRow(
                    item,
                    onPersonClick,
                    scrollState = outfieldsScrollState,
                    modifier = Modifier.withBackground(item.backgroundMainType),
                )

                is SquadTableFooterUIModel -> SquadTableFooter(
                    Modifier.withBackground(item.backgroundMainType),
                    item,
                )

                else -> Unit
            }
        }
    }
}
