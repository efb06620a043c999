package com.valvorix.features.tags.feature_tag_squad.presentation.compose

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

import com.valvorix.common.common_ui.presentation.compose.extensions.OnDispose
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBanner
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
    // Both horizontal scroll states are hoisted here and shared by every row in their table, so
    // outfielder and goalkeeper rows scroll together and keep their offset when items are
    // recycled.
    val outfieldsScrollState = rememberScrollState()
    val goalkeepersScrollState = rememberScrollState()
    // The initial values are read only when the list state is first created; later changes to
    // state do not move an existing list.
    val listState = rememberLazyListState(
        initialFirstVisibleItemIndex = state.firstVisibleItemIndex,
        initialFirstVisibleItemScrollOffset = state.firstVisibleItemScrollOffset
    )
    // On disposal the current index and offset go out through onSaveScrollState, so a recreated
    // screen can pass them back in state and reopen at the same position.
    OnDispose {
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
        // With no ad, the squad items start at index zero.
        if (ad != null) {
            // Keying the banner by its id keeps it separate from squad item keys; ids must not
            // collide with item ids or LazyColumn will throw.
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
        val list = renderItems.items
        items(
            count = list.size,
            key = { index -> list[index].id },
            itemContent = SquadStatisticsScreenSquadStatisticsContentInvokeInlinedItemsDefaultClosure2x1x4(
                list,
                onFilterSelected,
                onSeasonSelected,
                onTournamentSelected,
                onShowFullStatsClicked,
                onPersonClick,
                onShowBestPlayersClick,
                onGoalkeepersHeaderItemClick,
                goalkeepersScrollState,
                onOutfieldersHeaderItemClick,
                outfieldsScrollState
            )
        )
    }
}
