/*
 * Renders a person statistics screen with Jetpack Compose. The root composable switches on the
 * load state and shows one of four things: a list, an empty placeholder, a shimmering skeleton, or
 * an error with retry. It then composes the match bottom sheet. The list is a LazyColumn that
 * picks each row's view from the runtime type of its render item. Table header, summary and item
 * rows all take one shared horizontal ScrollState, so their columns move together. The list
 * position starts from a saved ScrollState2 and is handed back through onSaveScrollState on stop,
 * while each filter selector keeps its own expanded flag and measured width to size its drop-down.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import compose.AppColors
import compose.AppTypography
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.compose.common.EmptyData
import com.valvorix.common.common_ui.presentation.compose.common.ErrorData
import com.valvorix.common.common_ui.presentation.compose.common.FilterDropDownMenu
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.player_match_stats.PersonMatchStatsBottomSheet
import com.valvorix.common.common_ui.presentation.compose.extensions.onSaveStateOnStop
import com.valvorix.common.common_ui.presentation.compose.extensions.backgroundMain
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableNoRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.limitedScrollSpeedFlingBehavior
import com.valvorix.common.common_ui.presentation.compose.extensions.shimmer
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsFilterSelectorUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsSelectorModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsFilterItem as FilterItem
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.TablePersonStatEmptyUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.TablePersonStatFooterUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.TablePersonStatHeaderUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.TablePersonStatItemUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.TablePersonStatSummaryUIModel
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsWidgetHeader
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonRenderItems
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState

/**
 * Stateless entry point: every event goes out through a callback and all data comes in through
 * state, so the caller decides what changes after a click, retry or filter selection.
 */
@Composable
fun TagPersonStatisticsScreen(
    state: PersonStatisticsScreenState,
    onMatchClick: (String, Boolean) -> Unit,
    onBottomSheetDismiss: () -> Unit,
    onRetryClick: () -> Unit,
    onBottomSheetMatchClick: (String) -> Unit,
    onSaveScrollState: (ScrollState2) -> Unit,
    onFilterItemSelect: (FilterItem) -> Unit,
) {
    // The nested scroll interop connection lets scrolling inside this Compose tree take part in
    // nested scrolling with a hosting View hierarchy. It wraps every load state, not only the
    // list.
    Box(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .fillMaxSize()
            .background(getColor(AppColors.screenBackground))
    ) {
        // Any load state other than NONE, LOADING or ERROR leaves the box empty. The bottom sheet
        // below is still composed.
        when (state.loadingState) {
            LoadUIStateType.NONE -> {
                // A NONE state with no render items shows the same placeholder the list uses for a
                // TablePersonStatEmptyUIModel row.
                if (state.renderItems.data.isNotEmpty()) {
                    PersonStatisticsScreen(
                        initialScrollState = state.initialScrollState,
                        renderItems = state.renderItems,
                        onSaveScrollState = onSaveScrollState,
                        onMatchClick = onMatchClick,
                        onFilterItemSelect = onFilterItemSelect,
                    )
                } else {
                    EmptyData(iconRes = R.drawable.p0, stringRes = StringsR.string.E9)
                }
            }

            LoadUIStateType.LOADING -> {
                PersonStatisticsLoading()
            }

            LoadUIStateType.ERROR -> {
                ErrorData(retryListener = onRetryClick)
            }

            else -> {}
        }
    }
    // Composed after the Box in every load state. Whether it shows anything depends only on how it
    // treats state.bottomSheetRenderItems, not on loadingState.
    PersonMatchStatsBottomSheet(
        state.bottomSheetRenderItems,
        onBottomSheetDismiss,
        onBottomSheetMatchClick,
    )
}

@Composable
private fun PersonStatisticsLoading(modifier: Modifier = Modifier) {
    // Modifier order matters here. The first padding sits outside the rounded background as a
    // margin, and the second sits inside it. Shimmer comes last, so it acts inside both paddings.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 16.dp)
            .backgroundMain(BackgroundMainType.ROUNDED)
            .padding(horizontal = 8.dp, vertical = 16.dp)
            .shimmer()
    ) {
        // Title placeholder: a 60dp-wide, 40dp-tall spacer inside a row fixed at 100dp, so the
        // rounded background is wider than its content.
        Row(
            modifier = Modifier
                .padding(vertical = 1.dp)
                .width(100.dp)
                .background(getColor(AppColors.skeletonBackground), RoundedCornerShape(8.dp))
        ) {
            Spacer(modifier = Modifier.height(40.dp).width(60.dp))
        }
        VerticalSpacer(16.dp)
        // Two 150dp blocks split by a 16dp accent strip, giving a 316dp-wide bar that may exceed
        // narrow screens.
        Row(
            modifier = Modifier
                .padding(vertical = 1.dp)
                .background(getColor(AppColors.skeletonBackground), RoundedCornerShape(8.dp))
        ) {
            Spacer(modifier = Modifier.height(40.dp).width(150.dp))
            Spacer(
                modifier = Modifier
                    .height(40.dp)
                    .width(16.dp)
                    .background(getColor(AppColors.skeletonAccent))
            )
            Spacer(modifier = Modifier.height(40.dp).width(150.dp))
        }
        VerticalSpacer(16.dp)
        // Ten table-row placeholders. Each row background fills the width, while the 200dp block
        // and the 2dp accent strip are drawn inside it.
        repeat(10) {
            Row(
                modifier = Modifier
                    .padding(vertical = 1.dp)
                    .fillMaxWidth()
                    .background(getColor(AppColors.skeletonBackground), RoundedCornerShape(8.dp))
            ) {
                Spacer(modifier = Modifier.height(40.dp).width(200.dp))
                Spacer(
                    modifier = Modifier
                        .height(40.dp)
                        .width(2.dp)
                        .background(getColor(AppColors.skeletonAccent))
                )
            }
        }
    }
}

@Composable
private fun PersonStatisticsScreen(
    initialScrollState: ScrollState2,
    modifier: Modifier = Modifier,
    renderItems: PersonRenderItems,
    onSaveScrollState: (ScrollState2) -> Unit,
    onMatchClick: (String, Boolean) -> Unit,
    onFilterItemSelect: (FilterItem) -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 8.dp)
    ) {
        // Shared horizontal scroll so all tables scroll in sync
        val tableSyncScrollState = rememberScrollState()
        // rememberLazyListState reads the saved index and offset only when it is first created.
        // Later changes to initialScrollState do not move the list.
        val scrollState = rememberLazyListState(initialScrollState.initialFirstVisibleItemIndex, initialScrollState.offset)
        // On stop, the current first visible index and its pixel offset are captured. For example,
        // item 5 scrolled 120px past its top is saved as ScrollState2(5, 120).
        onSaveStateOnStop {
            onSaveScrollState(
                ScrollState2(scrollState.firstVisibleItemIndex, scrollState.firstVisibleItemScrollOffset)
            )
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = scrollState,
            flingBehavior = limitedScrollSpeedFlingBehavior(),
        ) {
            // Keys come from item ids, so every id in renderItems.data must be unique or
            // LazyColumn throws. Content type is the item's class, so only rows of the same model
            // class reuse each other's composition.
            items(
                count = renderItems.data.size,
                key = { renderItems.data[it].id },
                contentType = { renderItems.data[it]::class },
            ) { index ->
                when (val item = renderItems.data[index]) {
                    is OffsetItem -> VerticalSpacer(item.sizeDp.dp)
                    is PersonStatisticsSelectorModel -> PersonStatisticsFiltersPanel(item, onFilterItemSelect)
                    is PersonStatisticsWidgetHeader -> PersonStatisticsWidgetHeaderView(item)
                    is TablePersonStatHeaderUIModel -> PersonMatchesStatHeaderView(item, tableSyncScrollState)
                    is TablePersonStatSummaryUIModel -> PersonMatchesStatSummaryView(item, tableSyncScrollState)
                    is TablePersonStatItemUIModel -> PersonMatchStatItemView(model = item, syncScrollState = tableSyncScrollState, onMatchClick = onMatchClick)
                    is TablePersonStatFooterUIModel -> PersonMatchesStatFooterView(item)
                    is TablePersonStatEmptyUIModel -> EmptyData(iconRes = R.drawable.p0, stringRes = StringsR.string.E9)
                }
            }
        }
    }
}

/**
 * The background style comes from the model, so a header can be drawn rounded or flat to fit the
 * rows around it.
 */
@Composable
private fun PersonStatisticsWidgetHeaderView(model: PersonStatisticsWidgetHeader) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .backgroundMain(model.backgroundMainType)
            .padding(horizontal = 10.dp, vertical = 8.dp)
    ) {
        Text(
            text = model.title,
            color = getColor(AppColors.headerText),
            textAlign = TextAlign.Center,
            style = AppTypography.widgetHeader,
        )
    }
}

@Composable
private fun PersonStatisticsFiltersPanel(
    model: PersonStatisticsSelectorModel,
    onFilterItemSelect: (FilterItem) -> Unit,
) {
    // The horizontal scroll position belongs to this panel alone and is lost if the panel row
    // leaves composition.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .backgroundMain(BackgroundMainType.FLAT)
    ) {
        Row(modifier = Modifier.horizontalScroll(scrollState)) {
            // Null entries in model.filters are skipped, so the number of columns can be smaller
            // than the list size.
            for (selector in model.filters.filterNotNull()) {
                DropDownSelectorColumn(selector, onFilterItemSelect)
            }
        }
        // A 1dp full-width divider and a 16dp gap separate the selectors from the content below.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(getColor(AppColors.divider))
        )
        VerticalSpacer(16.dp)
    }
}

@Composable
private fun DropDownSelectorColumn(
    model: PersonStatisticsFilterSelectorUIModel,
    onFilterItemSelect: (FilterItem) -> Unit,
) {
    // The MutableState holder itself is handed to FilterDropDownMenu, not its value, so the menu
    // gets the same object the row click sets to true.
    val expanded = remember { mutableStateOf(false) }
    // The width stays 0.dp until the first layout pass reports a size. Any menu opened before then
    // receives zero.
    var componentWidth by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    // Pixels are turned into dp with the current density. For example, a 300px-wide column at
    // density 2.0 gives 150dp.
    Column(
        modifier = Modifier.onGloballyPositioned { coordinates ->
            // The drop-down menu takes the width of this column
            componentWidth = with(density) { coordinates.size.width.toDp() }
        }
    ) {
        Row(
            modifier = Modifier
                .clickableNoRipple { expanded.value = true }
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title is limited to one line and ellipsized, so long filter names never change
            // the row height.
            Text(
                text = model.title,
                color = colorResource(R.color.l),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.selectorTitle,
            )
            // The icon shows whether the drop-down is open, and it switches on each change to
            // expanded.
            val painter = if (expanded.value) {
                painterResource(R.drawable.N)
            } else {
                painterResource(R.drawable.F)
            }
            Image(
                painter = painter,
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                contentScale = ContentScale.Fit,
            )
        }
        // The selected item is cast to FilterItem, so availableFilters must only yield that type
        // or the cast throws before onFilterItemSelect runs.
        FilterDropDownMenu(model.availableFilters, expanded, componentWidth) { onFilterItemSelect(it as FilterItem) }
    }
}
