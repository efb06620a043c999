/*
 * Renders the match statistics screen by switching on the load state in
 * MatchStatisticsScreenState. NONE shows a scrolling list of feed items with an optional header
 * ad, LOADING shows the loading composable, and ERROR shows a retry view wired to onRetryClick.
 * The list starts at the position in the state's initialScrollState. It hands its current position
 * back through onSaveScrollState, so the caller can store it and pass it in again. Each feed row
 * is drawn by MatchStatisticsScreenItemRenderer, which gets the whole list and the click
 * callbacks.
 */
package com.valvorix.features.match.feature_match_statistics.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.compose.common.ErrorData
import com.valvorix.common.common_ui.presentation.compose.extensions.OnDispose
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBanner
import com.valvorix.features.match.feature_match_statistics.presentation.state.MatchStatisticsScreenState
import compose.AppColorToken

@Composable
fun MatchStatisticsScreen(
    state: MatchStatisticsScreenState,
    onTeamClick: (String) -> Unit,
    onMatchClick: (String) -> Unit,
    onRetryClick: () -> Unit,
    onLastFiveMatchesTeamSelected: (String) -> Unit,
    onLastFiveAllResultsClick: () -> Unit,
    onSaveScrollState: (ScrollState) -> Unit,
) {
    // The nested scroll interop connection lets this Compose content take part in nested scrolling
    // with an enclosing View-based scroll parent.
    Box(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .fillMaxSize()
    ) {
        // Any load state other than the three handled below draws nothing inside the box.
        when (state.loadingState) {
            LoadUIStateType.NONE -> {
                MatchStatisticsScreenData(
                    initialScrollState = state.initialScrollState,
                    renderItems = state.renderItems.renderItems,
                    adsHeaderBannerUIModel = state.adsHeaderBannerUIModel,
                    onTeamClick = onTeamClick,
                    onMatchClick = onMatchClick,
                    onLastFiveMatchesTeamSelected = onLastFiveMatchesTeamSelected,
                    onLastFiveAllResultsClick = onLastFiveAllResultsClick,
                    onSaveScrollState = onSaveScrollState,
                )
            }

            LoadUIStateType.LOADING -> {
                MatchStatisticsScreenLoading()
            }

            LoadUIStateType.ERROR -> {
                ErrorData(
                    retryListener = onRetryClick,
                )
            }

            else -> Unit
        }
    }
}

@Composable
fun MatchStatisticsScreenLoading(modifier: Modifier = Modifier) {
}

/**
 * Every entry in renderItems must be a FeedItem, because the item keys cast each entry. Any other
 * type throws ClassCastException when the list asks for keys.
 */
@Composable
fun MatchStatisticsScreenData(
    initialScrollState: ScrollState,
    modifier: Modifier = Modifier,
    renderItems: List<Any>,
    onTeamClick: (String) -> Unit,
    onMatchClick: (String) -> Unit,
    onLastFiveMatchesTeamSelected: (String) -> Unit,
    onLastFiveAllResultsClick: () -> Unit,
    adsHeaderBannerUIModel: AdsHeaderBannerUIModel? = null,
    onSaveScrollState: (ScrollState) -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(getColor(AppColorToken.background))
            .padding(horizontal = 8.dp, vertical = 0.dp),
    ) {
        // rememberLazyListState uses these initial values only the first time it is remembered.
        // Later changes to initialScrollState do not move the list. For example, index 3 and
        // offset 40 open with the fourth entry at the top, scrolled 40 px past its start.
        val listState = rememberLazyListState(
            initialFirstVisibleItemIndex = initialScrollState.initialFirstVisibleItemIndex,
            initialFirstVisibleItemScrollOffset = initialScrollState.offset,
        )
        // The block builds a ScrollState from the live list state at the moment it runs, not from
        // the initial values.
        OnDispose {
            onSaveScrollState(
                ScrollState(
                    initialFirstVisibleItemIndex = listState.firstVisibleItemIndex,
                    offset = listState.firstVisibleItemScrollOffset,
                )
            )
        }
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            state = listState,
        ) {
            // The ad row comes before the feed rows, so when it is present it is index 0 and the
            // first feed item is index 1. A saved index therefore restores the same row only if
            // the ad's presence is the same next time.
            if (adsHeaderBannerUIModel != null) {
                // The ad id shares the key space with the feed item ids. LazyColumn throws if any
                // key is duplicated.
                item(key = adsHeaderBannerUIModel.id) {
                    AdHeaderBanner(
                        modifier = Modifier.fillMaxWidth(),
                        screenKey = "Match Statistics",
                        ad = adsHeaderBannerUIModel,
                    )
                }
            }
            // Stable FeedItem ids as keys let Compose keep each row's state when the list changes
            // order or size.
            items(
                count = renderItems.size,
                key = { (renderItems[it] as FeedItem).id },
            ) { index ->
                MatchStatisticsScreenItemRenderer(
                    renderItems,
                    modifier,
                    onTeamClick,
                    onMatchClick,
                    onLastFiveAllResultsClick,
                    onLastFiveMatchesTeamSelected,
                ).invoke(this, index)
            }
        }
    }
}
