/*
 * Draws the squad tab as one vertical lazy list that is built from a flat list of typed UI models,
 * choosing a composable for each model by its runtime type. The list's scroll position is read
 * from the screen state when the list is first created, and handed back through onSaveScrollState
 * when the lifecycle pauses. Squad table headers and rows share one horizontal scroll state, and
 * loaned-player headers and rows share a second one, so the columns of each table scroll together.
 * Staff appear in their own horizontal row. Every click leaves through the callbacks passed in.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.common.FiltersRow
import com.valvorix.common.common_ui.presentation.compose.common.SelectorView
import com.valvorix.common.common_ui.presentation.compose.common.squad.LoanedPlayersTitle
import com.valvorix.common.common_ui.presentation.compose.common.squad.PersonImage
import com.valvorix.common.common_ui.presentation.compose.common.squad.TableFooter
import com.valvorix.common.common_ui.presentation.compose.common.squad.TableHeader
import com.valvorix.common.common_ui.presentation.compose.common.squad.TableItem
import com.valvorix.common.common_ui.presentation.compose.common.team.TeamPopularLineupLegendView
import com.valvorix.common.common_ui.presentation.compose.common.team.TeamPopularLineupView
import com.valvorix.common.common_ui.presentation.compose.extensions.ObserveLifecycle
import com.valvorix.common.common_ui.presentation.compose.extensions.nestedHorizontalScroll
import com.valvorix.common.common_ui.presentation.compose.extensions.withBackground
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableFooterUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.StatItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.team.TeamPopularLineupLegendUIModel
import com.valvorix.common.common_ui.presentation.ui_model.team.TeamPopularLineupUIModel
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBanner
import com.valvorix.features.tags.feature_tag_squad.presentation.models.LoanedPlayersTableHeaderUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.LoanedPlayersTableItemUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SeasonDropDownSelectorUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadButtonSwitcherUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadStaffUiModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadTableTitleUiModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.YearDropDownSelectorUiModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpItems
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import compose.AppColor
import compose.AppTypography

/**
 * Because renderItems has a default but the parameters after it do not, callers must pass ad,
 * onSaveScrollState and state by name. Models of a type not matched below still take a keyed slot
 * in the list but draw nothing.
 */
@Composable
fun SquadLineUpContent(
    onPersonClick: (String) -> Unit,
    onSeasonSelected: (SelectorItemUIModel) -> Unit,
    onYearSelected: (SelectorItemUIModel) -> Unit,
    onFilterSelected: (Any) -> Unit,
    onOutfieldersHeaderItemClick: (Any) -> Unit,
    onRowItemClick: (StatItemUIModel) -> Unit,
    renderItems: SquadLineUpItems = SquadLineUpItems(),
    ad: AdsHeaderBannerUIModel?,
    onSaveScrollState: (Int, Int) -> Unit,
    state: SquadLineUpState
) {
    // Hoisted above the list so that every squad table header and row gets the same instance;
    // scrolling any one of them horizontally moves them all.
    val tableScrollState = rememberScrollState()
    // Kept apart from tableScrollState so that the loaned-player table can scroll its columns
    // without moving the squad table.
    val loanedPlayersScroll = rememberScrollState()

    // The initial index and offset are used only when the state is first remembered; later changes
    // to state do not move the list.
    val listState = rememberLazyListState(
        initialFirstVisibleItemIndex = state.firstVisibleItemIndex,
        initialFirstVisibleItemScrollOffset = state.firstVisibleItemScrollOffset
    )
    // Reads the live position at pause time, so the value saved is wherever the user left the
    // list.
    ObserveLifecycle(
        onPause = {
            onSaveScrollState.invoke(
                listState.firstVisibleItemIndex,
                listState.firstVisibleItemScrollOffset
            )
        }
    )

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(vertical = 8.dp),
    ) {
        // When present, the ad is the first item, so every saved firstVisibleItemIndex also counts
        // it; with an ad, the first render item is at index 1.
        ad?.let { ad ->
            item(ad.id) {
                val adSizeModifier = Modifier.fillMaxWidth()
                val headerBannerModifier = Modifier.padding(bottom = 16.dp)

                // The full-width modifier is applied first and the bottom padding after it, which
                // leaves 16dp of space under the banner.
                AdHeaderBanner(
                    modifier = adSizeModifier then headerBannerModifier,
                    screenKey = "Squad",
                    ad = ad,
                )
            }
        }

        // Keys come from each model's id, so ids must be unique across the list and must differ
        // from ad.id; Compose rejects duplicate keys in a lazy list.
        val items = renderItems.items
        items(
            count = items.size,
            key = { items[it].id },
        ) { index ->
            val item = items[index]
            // Placement is animated by key, so a model that keeps its id slides to its new
            // position when the list is reordered, rather than being redrawn in place.
            Box(modifier = Modifier.animateItemPlacement()) {
                when (item) {
                    is SquadButtonSwitcherUIModel -> {
                        // Receives onFilterSelected unchanged; the selected value keeps its Any
                        // type all the way to the caller.
                        FiltersRow(
                            Modifier.fillMaxWidth().withBackground(item.backgroundMainType).padding(vertical = 8.dp),
                            item.buttons,
                            onFilterSelected
                        )
                    }
                    is YearDropDownSelectorUiModel -> {
                        // The selector hands back a value that is narrowed here; anything that is
                        // not a SelectorItemUIModel is dropped without a call to onYearSelected.
                        SelectorView(
                            Modifier.withBackground(item.backgroundMainType).padding(horizontal = 8.dp).height(40.dp),
                            item.selector
                        ) { (it as? SelectorItemUIModel)?.let(onYearSelected) }
                    }
                    is SeasonDropDownSelectorUIModel -> {
                        // Works like the year selector but reports through onSeasonSelected.
                        SelectorView(
                            Modifier.withBackground(item.backgroundMainType).padding(horizontal = 8.dp).height(40.dp),
                            item.selector
                        ) { (it as? SelectorItemUIModel)?.let(onSeasonSelected) }
                    }
                    is SquadTableHeaderUIModel -> {
                        // This header shares tableScrollState with the TableItem rows below it, so
                        // header columns stay lined up with the row columns.
                        TableHeader(
                            Modifier.withBackground(item.backgroundMainType),
                            item,
                            onOutfieldersHeaderItemClick,
                            tableScrollState
                        )
                    }
                    is SquadTableItemUIModel -> {
                        val modifier = Modifier.withBackground(item.backgroundMainType)
                        // The row click is turned into the clicked row model's tagId before it
                        // reaches onPersonClick.
                        TableItem(item, { onPersonClick(it.tagId) }, onRowItemClick, tableScrollState, modifier)
                    }
                    is SquadTableFooterUIModel -> {
                        TableFooter(Modifier.withBackground(item.backgroundMainType), item)
                    }
                    is SquadStaffUiModel -> {
                        SquadStaff(Modifier.withBackground(item.backgroundMainType), item, onPersonClick)
                    }
                    is OffsetItem -> {
                        // Adds vertical space only, with its height in dp taken from sizeDp; for
                        // example, sizeDp 12 gives a 12dp gap.
                        Spacer(Modifier.fillMaxWidth().height(item.sizeDp.dp))
                    }
                    is SquadTableTitleUiModel -> {
                        val title = item.title
                        // The title text comes directly from the model.
                        LoanedPlayersTitle(Modifier.fillMaxWidth().withBackground(item.backgroundMainType), title)
                    }
                    is LoanedPlayersTableItemUIModel -> {
                        // The background is taken from the wrapped table model, not from the
                        // loaned-player wrapper.
                        val modifier = Modifier.withBackground(item.tableUIModel.backgroundMainType)
                        TableItem(item.tableUIModel, { onPersonClick(it.tagId) }, onRowItemClick, loanedPlayersScroll, modifier)
                    }
                    is LoanedPlayersTableHeaderUIModel -> {
                        // This header is paired with loanedPlayersScroll, the same state the
                        // loaned rows use, so the loaned table's columns stay aligned.
                        TableHeader(
                            Modifier.withBackground(item.tableHeaderUIModel.backgroundMainType),
                            item.tableHeaderUIModel,
                            onOutfieldersHeaderItemClick,
                            loanedPlayersScroll
                        )
                    }
                    is TeamPopularLineupUIModel -> {
                        // Popular line-up items are not given a background, unlike the table and
                        // selector items.
                        TeamPopularLineupView(item, onPersonClick)
                    }
                    is TeamPopularLineupLegendUIModel -> {
                        // Takes only the model, with no click callback.
                        TeamPopularLineupLegendView(item)
                    }
                    else -> Unit
                }
            }
        }
    }
}

/**
 * Shows the staff as a horizontal row of fixed-width cards, 96dp each and spaced 8dp apart, inside
 * the outer vertical list. nestedHorizontalScroll receives both the row's list state and an
 * enabled flag, and the same flag decides userScrollEnabled, so whatever the modifier writes to it
 * switches user scrolling on or off. Overscroll is turned off only inside this row, and a tap on a
 * card reports the person's id.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun SquadStaff(
    modifier: Modifier,
    model: SquadStaffUiModel,
    onPersonClick: (String) -> Unit
) {
    // Each staff row has its own list state; it is separate from the outer listState and plays no
    // part in onSaveScrollState.
    val state = rememberLazyListState()
    // Starts out enabled; the value is read during composition below, so any change to it
    // recomposes the row with the new scroll setting.
    val enabledScrollState = remember { mutableStateOf(true) }

    // The horizontal staff row is shown without an overscroll effect.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        // The caller's modifier, which carries the background, comes first, then nested scrolling,
        // full size, and finally 8dp of bottom padding inside the background.
        LazyRow(
            modifier = modifier.nestedHorizontalScroll(
                listState = state,
                enabledState = enabledScrollState
            ).fillMaxSize().padding(bottom = 8.dp),
            state = state,
            contentPadding = PaddingValues(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            userScrollEnabled = enabledScrollState.value,
        ) {
            // Cards are keyed by person id, so two staff with the same id would be rejected just
            // like duplicate keys in the outer list.
            items(model.staff, key = { it.id }) { person ->
                // One card a person: photo with jersey number, name, role and age; a tap opens
                // the person.
                Column(
                    modifier = Modifier.width(96.dp).clickable { onPersonClick(person.id) },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    PersonImage(person.image, person.jerseyNumber)
                    // A name is centred and capped at two lines, so long names wrap once and do
                    // not widen the 96dp card.
                    Text(person.name, color = AppColor.textPrimary.getColor(), style = AppTypography.body(), maxLines = 2, textAlign = TextAlign.Center)
                    // The role is held to a single line.
                    Text(person.role, color = AppColor.textSecondary.getColor(), style = AppTypography.caption(), maxLines = 1)
                    // When age is empty the line is left out entirely, so cards in one row can
                    // differ in height.
                    if (person.age.isNotEmpty()) Text(person.age, color = AppColor.textSecondary.getColor(), style = AppTypography.caption(), maxLines = 1)
                }
            }
        }
    }
}
