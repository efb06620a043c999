package com.valvorix.features.tags.feature_tag_squad.presentation.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.extensions.OnDispose
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBanner
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpItems
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState

@Composable
fun SquadBestContent(
    onPersonClick: (String) -> Unit,
    onSeasonSelected: (SelectorItemUIModel) -> Unit,
    onTournamentSelected: (SelectorItemUIModel) -> Unit,
    onShowFullStatsClicked: (PlayerStatAttribute) -> Unit,
    onFilterSelected: (Any) -> Unit,
    onStatSearch: (String) -> Unit,
    renderItems: SquadLineUpItems = SquadLineUpItems(),
    ad: AdsHeaderBannerUIModel?,
    onSaveScrollState: (firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int) -> Unit,
    state: SquadLineUpState,
) {
    // The saved index and offset are read only when the state is first created, so later changes
    // to state do not move the list.
    val listState = rememberLazyListState(
        initialFirstVisibleItemIndex = state.firstVisibleItemIndex,
        initialFirstVisibleItemScrollOffset = state.firstVisibleItemScrollOffset,
    )
    // Writes the current position back through onSaveScrollState when this content leaves
    // composition. Without it, the next visit would restore only whatever position was last
    // stored.
    OnDispose {
        onSaveScrollState(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset)
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(vertical = 8.dp),
    ) {
        // With no ad, no banner row is added and the squad items come first.
        if (ad != null) {
            item(key = ad.id) {
                AdHeaderBanner(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    screenKey = "Squad",
                    ad = ad,
                )
            }
        }
        // Keys come from item.id, so ids must be unique, including against ad.id. Compose throws
        // on duplicate keys in one LazyColumn.
        items(
            items = renderItems.items,
            key = { item ->
                item.id
            },
            itemContent = { item ->
                squadItemContent(
                    squadItems = renderItems.items,
                    onFilterSelected = onFilterSelected,
                    onSeasonSelected = onSeasonSelected,
                    onTournamentSelected = onTournamentSelected,
                    onStatSearch = onStatSearch,
                    onPersonClick = onPersonClick,
                    onShowFullStatsClicked = onShowFullStatsClicked,
                    item = item
                )
            },
        )
    }
}
