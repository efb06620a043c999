/*
 * Draws one entry of a lazy list by index. It looks up the FeedItem in items, wraps it in a Box
 * that animates its placement, and picks a composable by the item's runtime model type. The
 * constructor holds the callbacks and two scroll states. The squad table header and rows share
 * tableScrollState, while the loaned-players header and rows share loanedPlayersScroll, so each
 * table keeps its own scroll position. Items of any unlisted type leave the Box empty.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.compose.common.FiltersRow
import com.valvorix.common.common_ui.presentation.compose.common.SelectorView
import com.valvorix.common.common_ui.presentation.compose.common.squad.SquadTableHeader
import com.valvorix.common.common_ui.presentation.compose.common.squad.SquadTableInfo
import com.valvorix.common.common_ui.presentation.compose.common.squad.SquadTableRows
import com.valvorix.common.common_ui.presentation.compose.common.squad.SquadTableTitle
import com.valvorix.common.common_ui.presentation.compose.common.team.TeamPopularLineup
import com.valvorix.common.common_ui.presentation.compose.common.team.TeamPopularLineupHeader
import com.valvorix.common.common_ui.presentation.compose.extensions.applyItemStyle
import com.valvorix.common.common_ui.presentation.ui_model.SpacerModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableHeaderModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableInfoModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableRowsModel
import com.valvorix.common.common_ui.presentation.ui_model.team.TeamPopularLineupHeaderModel
import com.valvorix.common.common_ui.presentation.ui_model.team.TeamPopularLineupModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.LoanedPlayersHeaderModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.LoanedPlayersTableModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadFiltersModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadSeasonSelectorModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadStaffModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadTitleModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadYearSelectorModel

// Content of one squad line-up list item; draws the item according to its model type.
class SquadLineUpScreenSquadLineUpContentInvokeInlinedItemsDefaultClosure2x1x4(
    private val items: List<FeedItem>,
    private val onFilterSelected: (String?) -> Unit,
    private val onYearSelected: (FeedItem?) -> Unit,
    private val onSeasonSelected: (FeedItem?) -> Unit,
    private val onOutfieldersHeaderItemClick: (String?) -> Unit,
    private val tableScrollState: ScrollState,
    private val onPersonClick: (String?) -> Unit,
    private val onRowItemClick: (String?) -> Unit,
    private val loanedPlayersScroll: ScrollState,
) : @Composable LazyItemScope.(Int) -> Unit {

    /**
     * The opt-in is needed because animateItemPlacement is experimental foundation API.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // index must be below items.size, or this lookup throws IndexOutOfBoundsException.
        val item = items[index]
        // animateItemPlacement is an extension that is only reachable inside LazyItemScope, so
        // with(lazyItemScope) brings it into scope for the modifier.
        Box(modifier = with(lazyItemScope) { Modifier.animateItemPlacement() }) {
            // Branches are plain type checks tried in order, so a model that matches two types is
            // drawn by the earlier branch.
            when (item) {
                is SquadFiltersModel -> {
                    // The row fills the width, takes the item's style, and then adds 8dp of
                    // vertical padding; the chosen filter string goes straight to
                    // onFilterSelected.
                    FiltersRow(
                        Modifier.fillMaxWidth().applyItemStyle(item.style).padding(vertical = 8.dp),
                        item.filters,
                        onFilterSelected
                    )
                }
                is SquadYearSelectorModel -> {
                    // The year and season selectors draw the same 40dp-high SelectorView and
                    // differ only in the callback, so year and season picks reach separate
                    // handlers.
                    SelectorView(
                        Modifier.applyItemStyle(item.style).padding(horizontal = 8.dp).height(40.dp),
                        item.selector,
                        onYearSelected
                    )
                }
                is SquadSeasonSelectorModel -> {
                    SelectorView(
                        Modifier.applyItemStyle(item.style).padding(horizontal = 8.dp).height(40.dp),
                        item.selector,
                        onSeasonSelected
                    )
                }
                is SquadTableHeaderModel -> {
                    // The header receives the same tableScrollState as SquadTableRows, so both
                    // read and drive one scroll position.
                    SquadTableHeader(
                        Modifier.applyItemStyle(item.style),
                        item,
                        onOutfieldersHeaderItemClick,
                        tableScrollState
                    )
                }
                is SquadTableRowsModel -> {
                    val modifier = Modifier.applyItemStyle(item.style)
                    // Here the modifier is passed last and positionally, after the scroll state,
                    // unlike the other table calls.
                    SquadTableRows(item, onPersonClick, onRowItemClick, tableScrollState, modifier)
                }
                is SquadTableInfoModel -> {
                    SquadTableInfo(Modifier.applyItemStyle(item.style), item)
                }
                is SquadStaffModel -> {
                    // Person clicks inside the staff section go to the same onPersonClick as table
                    // rows.
                    SquadStaff(Modifier.applyItemStyle(item.style), item, onPersonClick)
                }
                is SpacerModel -> {
                    // item.height is read as dp, so a height of 16 gives a full-width spacer 16.dp
                    // tall.
                    Spacer(Modifier.fillMaxWidth().height(item.height.dp))
                }
                is SquadTitleModel -> {
                    val title = item.title
                    SquadTableTitle(Modifier.fillMaxWidth().applyItemStyle(item.style), title)
                }
                is LoanedPlayersTableModel -> {
                    // The style comes from the nested rows model, not from the table model itself;
                    // loanedPlayersScroll keeps this table's scroll apart from the main squad
                    // table.
                    val modifier = Modifier.applyItemStyle(item.rows.style)
                    SquadTableRows(item.rows, onPersonClick, onRowItemClick, loanedPlayersScroll, modifier)
                }
                is LoanedPlayersHeaderModel -> {
                    // Clicks on this header go to the same onOutfieldersHeaderItemClick as the
                    // main table header, so one handler serves both.
                    SquadTableHeader(
                        Modifier.applyItemStyle(item.header.style),
                        item.header,
                        onOutfieldersHeaderItemClick,
                        loanedPlayersScroll
                    )
                }
                is TeamPopularLineupModel -> {
                    // No style modifier is applied, so this item draws with TeamPopularLineup's
                    // own layout.
                    TeamPopularLineup(item, onPersonClick)
                }
                is TeamPopularLineupHeaderModel -> {
                    TeamPopularLineupHeader(item)
                }
                else -> Unit
            }
        }
    }
}
