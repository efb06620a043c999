/*
 * Renders the squad best tab as one scrolling list: an optional header ad first, then one row per
 * entry of renderItems.items, each drawn by the composable that matches its model type. Row
 * actions are not handled here but forwarded to the matching callback parameters, so the caller
 * owns filtering, season and tournament choice, search and navigation. Scroll position goes in a
 * loop: it is read from state when the list state is created and reported back through
 * onSaveScrollState, so the caller must store what is reported in state for the position to be
 * restored.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.common.ButtonsSwitcher
import com.valvorix.common.common_ui.presentation.compose.common.SearchView
import com.valvorix.common.common_ui.presentation.compose.common.SeasonSelector
import com.valvorix.common.common_ui.presentation.compose.common.TournamentSelector
import com.valvorix.common.common_ui.presentation.compose.common.rank_stats.RankStatTopPlayers
import com.valvorix.common.common_ui.presentation.compose.extensions.OnDispose
import com.valvorix.common.common_ui.presentation.compose.extensions.mainBackground
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopPlayersRankStatsUIModel
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBanner
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SearchFieldUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SeasonDropDownSelectorUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadButtonSwitcherUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.TournamentDropDownSelectorUiModel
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
    // rememberLazyListState uses these values only when the state is first created, so later
    // changes to state do not move a list already on screen. With an ad present, index 0 is the ad
    // and index 1 is the first model row.
    val listState = rememberLazyListState(
        initialFirstVisibleItemIndex = state.firstVisibleItemIndex,
        initialFirstVisibleItemScrollOffset = state.firstVisibleItemScrollOffset,
    )
    // The lambda reads listState when it runs, not when it is created, so it reports the position
    // at that moment, for example index 3 with offset 120 if the fourth item is scrolled 120
    // pixels past the top.
    OnDispose {
        onSaveScrollState(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset)
    }
    // contentPadding puts 8 dp before the first item and after the last one, inside the scrollable
    // area rather than around the viewport.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(vertical = 8.dp),
    ) {
        if (ad != null) {
            // Keys must be unique across the whole list, so ad.id must never equal any item.id
            // below, or LazyColumn throws. Stable keys also let the list follow rows by identity
            // when items change.
            item(key = ad.id) {
                // The banner gets the fixed screenKey "Squad" and 16 dp of space below it before
                // the first row.
                AdHeaderBanner(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    screenKey = "Squad",
                    ad = ad,
                )
            }
        }
        items(
            items = renderItems.items,
            key = { item ->
                item.id
            },
            itemContent = { data ->
                // animateItemPlacement animates the row when its position in the list changes.
                Box(modifier = Modifier.animateItemPlacement()) {
                    // Only these five model types draw anything. Any other model falls through to
                    // the else branch and leaves an empty Box, though that Box still keeps the
                    // placement animation.
                    when (data) {
                        is SquadButtonSwitcherUIModel -> {
                            // onFilterSelected is passed straight through, so whatever value the
                            // switcher emits reaches the caller uncast.
                            ButtonsSwitcher(
                                Modifier
                                    .fillMaxWidth()
                                    .mainBackground(data.backgroundMainType)
                                    .padding(vertical = 8.dp),
                                data.buttons,
                                onFilterSelected,
                            )
                        }

                        is SeasonDropDownSelectorUIModel -> {
                            // The selector returns an untyped value. The as? cast drops anything
                            // that is not a SelectorItemUIModel, so onSeasonSelected fires only
                            // for selector items.
                            SeasonSelector(
                                Modifier
                                    .mainBackground(data.backgroundMainType)
                                    .padding(horizontal = 8.dp),
                                data.selector,
                            ) { (it as? SelectorItemUIModel)?.let(onSeasonSelected) }
                        }

                        is TournamentDropDownSelectorUiModel -> {
                            // This uses the same cast as the season row: other values are ignored
                            // rather than forwarded to onTournamentSelected.
                            TournamentSelector(
                                Modifier
                                    .mainBackground(data.backgroundMainType)
                                    .padding(horizontal = 8.dp),
                                data.selector,
                            ) { (it as? SelectorItemUIModel)?.let(onTournamentSelected) }
                        }

                        is SearchFieldUIModel -> {
                            // data.title is both the shown text and, through isNotEmpty, a flag
                            // that is false only for an empty title. The two padding calls combine
                            // into 8 dp top, 24 dp bottom and 8 dp on each side.
                            SearchView(
                                Modifier
                                    .mainBackground(data.backgroundMainType)
                                    .padding(
                                        top = 8.dp,
                                        bottom = 24.dp,
                                    )
                                    .padding(horizontal = 8.dp),
                                data.title,
                                stringResource(StringsR.string.stat_search_placeholder),
                                data.title.isNotEmpty(),
                                onStatSearch,
                            )
                        }

                        is TopPlayersRankStatsUIModel -> {
                            // This row always uses the FLAT background rather than one taken from
                            // the model. The string it returns must exactly match a
                            // PlayerStatAttribute constant name, case included, because valueOf
                            // throws IllegalArgumentException otherwise.
                            RankStatTopPlayers(
                                Modifier
                                    .mainBackground(BackgroundMainType.FLAT)
                                    .padding(
                                        start = 8.dp,
                                        end = 8.dp,
                                        bottom = 8.dp,
                                    ),
                                data,
                                onPersonClick,
                            ) { onShowFullStatsClicked(PlayerStatAttribute.valueOf(it)) }
                        }

                        else -> Unit
                    }
                }
            },
        )
    }
}
