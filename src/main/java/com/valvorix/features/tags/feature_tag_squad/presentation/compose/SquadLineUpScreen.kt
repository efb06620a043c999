package com.valvorix.features.tags.feature_tag_squad.presentation.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.extensions.ObserveLifecycle
import com.valvorix.common.common_ui.presentation.compose.extensions.nestedHorizontalScroll
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.StatItemUIModel
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBanner
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadStaffUiModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpItems
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState

/**
 * renderItems defaults to an empty SquadLineUpItems, which renders just the optional ad.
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
    // Both scroll states are remembered here, outside the item lambdas, so every row that uses
    // them scrolls in step and keeps its offset when items are recycled.
    val tableScrollState = rememberScrollState()
    val loanedPlayersScroll = rememberScrollState()

    // The list starts at the index and offset saved in state, so returning to the screen restores
    // the earlier scroll position.
    val listState = rememberLazyListState(
        initialFirstVisibleItemIndex = state.firstVisibleItemIndex,
        initialFirstVisibleItemScrollOffset = state.firstVisibleItemScrollOffset
    )
    // The position is written back on pause, not on every scroll, so onSaveScrollState runs once
    // each time the screen leaves the foreground.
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
        // The ad takes the first slot only when present; with no ad, the first squad item is index
        // 0.
        ad?.let { ad ->
            item(ad.id) {
                val adSizeModifier = Modifier.fillMaxWidth()
                val headerBannerModifier = Modifier.padding(bottom = 16.dp)

                AdHeaderBanner(
                    modifier = adSizeModifier then headerBannerModifier,
                    screenKey = "Squad",
                    ad = ad,
                )
            }
        }

        val items = renderItems.items
        items(
            count = items.size,
            key = { items[it].id },
            itemContent = SquadLineUpScreenSquadLineUpContentInvokeInlinedItemsDefaultClosure2x1x4(
                items,
                onFilterSelected,
                onYearSelected,
                onSeasonSelected,
                onOutfieldersHeaderItemClick,
                tableScrollState,
                onPersonClick,
                onRowItemClick,
                loanedPlayersScroll
            )
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun SquadStaff(
    modifier: Modifier,
    model: SquadStaffUiModel,
    onPersonClick: (String) -> Unit
) {
    val state = rememberLazyListState()
    // One flag drives both the nested scroll modifier and userScrollEnabled, so the two cannot
    // disagree about whether the row scrolls.
    val enabledScrollState = remember { mutableStateOf(true) }

    // The horizontal staff row is shown without an overscroll effect.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        LazyRow(
            modifier = modifier.nestedHorizontalScroll(
                scrollState = state,
                enabled = enabledScrollState
            ).fillMaxSize().padding(bottom = 8.dp),
            state = state,
            contentPadding = PaddingValues(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            userScrollEnabled = enabledScrollState.value,
            content = remember(model, onPersonClick) {
                SquadLineUpScreenSquadStaffClosure1x1x1(model, onPersonClick)
            }
        )
    }
}
