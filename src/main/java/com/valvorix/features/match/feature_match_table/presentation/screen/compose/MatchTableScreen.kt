/*
 * Renders the match table screen from a single state object, choosing between the table content,
 * an empty placeholder, a shimmer skeleton and an error view according to the loading state.
 * MatchTableScreen only dispatches on that state and passes every user action down as a callback
 * without handling it. ScreenData builds the icon map for result and position indicators and
 * restores the list position from the given scroll state. It hands that position back when the
 * screen stops, then lays out an optional ad banner followed by the render items in one
 * LazyColumn. One horizontal scroll state is created there and shared by every row renderer.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.compose.common.CommonErrorView
import com.valvorix.common.common_ui.presentation.compose.common.CommonNoDataView
import com.valvorix.common.common_ui.presentation.compose.extensions.clip
import com.valvorix.common.common_ui.presentation.compose.extensions.limitedScrollSpeedFlingBehavior
import com.valvorix.common.common_ui.presentation.compose.extensions.onSaveStateOnStop
import com.valvorix.common.common_ui.presentation.compose.extensions.shimmer
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ResultsPainters
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.MatchResultIndicatorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePositionDiffIndicatorType
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableRenderItems
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableScreenState
import compose.AppTheme

/**
 * Holds no state of its own. When loading ends with zero render items it shows the no-data
 * placeholder rather than an empty list, and onRetryClick is reachable only through the error
 * view.
 */
@Composable
fun MatchTableScreen(
    state: MatchTableScreenState,
    onTagClick: (String) -> Unit,
    onRetryClick: () -> Unit,
    onPreviousRoundClick: () -> Unit,
    onNextRoundClick: () -> Unit,
    onMatchClick: (String) -> Unit,
    onSaveScrollState: (ScrollState) -> Unit,
    onDuelExpandToggle: (String, Boolean) -> Unit,
    onMatchTeaserFavoriteClick: (String) -> Unit,
    onShowFullStatsClick: () -> Unit,
    onPlayerClick: (String) -> Unit,
    onMatchBettingOddsClick: () -> Unit,
) {
    // The nested scroll interop connection lets this Compose content take part in scrolling with a
    // View-based scrolling parent, and ScreenData adds its own connection for the same reason.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(rememberNestedScrollInteropConnection()),
    ) {
        // Loading and error states replace the content entirely.
        when (state.loadingState) {
            LoadUIStateType.NONE -> {
                // NONE with an empty item list means loading finished with nothing to show, so the
                // placeholder is chosen instead of rendering a list with only a banner.
                if (state.renderItems.items.isNotEmpty()) {
                    ScreenData(
                        initialScrollState = state.initialScrollState,
                        renderItems = state.renderItems,
                        adsHeaderBannerUIModel = state.adsHeaderBannerUIModel,
                        onTagClick = onTagClick,
                        onPreviousRoundClick = onPreviousRoundClick,
                        onNextRoundClick = onNextRoundClick,
                        onMatchClick = onMatchClick,
                        onSaveScrollState = onSaveScrollState,
                        onDuelExpandToggle = onDuelExpandToggle,
                        onMatchTeaserFavoriteClick = onMatchTeaserFavoriteClick,
                        onShowFullStatsClick = onShowFullStatsClick,
                        onPlayerClick = onPlayerClick,
                        onMatchBettingOddsClick = onMatchBettingOddsClick,
                    )
                } else {
                    CommonNoDataView(
                        imageRes = R.drawable.ic_empty_table,
                        textRes = StringsR.string.table_no_data,
                    )
                }
            }

            LoadUIStateType.LOADING -> {
                ScreenLoading()
            }

            LoadUIStateType.ERROR -> {
                CommonErrorView(
                    onTryAgainClick = onRetryClick,
                )
            }

        }
    }
}

/**
 * Builds a static skeleton of the table rather than real rows, so nothing here depends on state or
 * data.
 */
@Composable
private fun ScreenLoading(modifier: Modifier = Modifier) {
    // Modifier order matters. The first padding spaces the rounded block from the screen edges,
    // and the second insets the rows inside it. Shimmer comes last so it covers the whole clipped
    // block.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 16.dp)
            .clip(BackgroundMainType.ROUNDED)
            .padding(horizontal = 8.dp, vertical = 16.dp)
            .shimmer(),
    ) {
        // Each row is 40dp tall plus 1dp padding above and below, so 20 rows take about 840dp
        // before padding. That can exceed the screen, which is why the column scrolls vertically.
        repeat(20) {
            Row(
                modifier = Modifier
                    .padding(vertical = 1.dp)
                    .fillMaxWidth()
                    .background(
                        color = getColor(AppTheme.secondaryBackground),
                        shape = RoundedCornerShape(8.dp)
                    ),
            ) {
                Spacer(
                    modifier = Modifier
                        .height(40.dp)
                        .width(200.dp),
                )

                Spacer(
                    modifier = Modifier
                        .height(40.dp)
                        .width(2.dp)
                        .background(getColor(AppTheme.divider)),
                )
            }
        }
    }
}

/**
 * Receives the full state pieces it needs and forwards every callback unchanged to the row
 * renderer.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
private fun ScreenData(
    modifier: Modifier = Modifier,
    initialScrollState: ScrollState,
    renderItems: MatchTableRenderItems,
    onTagClick: (String) -> Unit,
    onPreviousRoundClick: () -> Unit,
    onNextRoundClick: () -> Unit,
    onMatchClick: (String) -> Unit,
    onSaveScrollState: (ScrollState) -> Unit,
    onDuelExpandToggle: (String, Boolean) -> Unit,
    onMatchTeaserFavoriteClick: (String) -> Unit,
    onShowFullStatsClick: () -> Unit,
    onPlayerClick: (String) -> Unit,
    onMatchBettingOddsClick: () -> Unit,
    adsHeaderBannerUIModel: AdsHeaderBannerUIModel? = null,
) {
    // The map mixes keys from two enum types, match results and table position changes, so one
    // lookup object serves both kinds of indicator. Keys from different enums cannot collide.
    val resultsPainters = ResultsPainters(
        mapOf(
            MatchResultIndicatorUIModel.Type.WIN to painterResource(R.drawable.ic_match_result_win),
            MatchResultIndicatorUIModel.Type.LOSE to painterResource(R.drawable.ic_match_result_lose),
            MatchResultIndicatorUIModel.Type.DRAW to painterResource(R.drawable.ic_match_result_draw),

            TablePositionDiffIndicatorType.DOWN to painterResource(R.drawable.ic_table_position_down),
            TablePositionDiffIndicatorType.UP to painterResource(R.drawable.ic_table_position_up),
            TablePositionDiffIndicatorType.STAYED to painterResource(R.drawable.ic_table_position_stayed),
        )
    )

    Box(
        modifier = modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .fillMaxSize()
            .padding(horizontal = 8.dp),
    ) {
        // Created once per ScreenData and passed as the same instance to every row renderer, so
        // any rows that bind it share one horizontal scroll position.
        val tableSyncScrollState = rememberScrollState()
        // Restores the saved position. For example, index 5 with offset 120 opens with item 5 at
        // the top, scrolled 120 pixels into it. When the banner is present it is item 0, so saved
        // indices count it too.
        val listState = rememberLazyListState(
            initialFirstVisibleItemIndex = initialScrollState.initialFirstVisibleItemIndex,
            initialFirstVisibleItemScrollOffset = initialScrollState.offset
        )
        // Hands the current list position back so it can be restored later
        onSaveStateOnStop {
            // Reads the list position at the moment the screen stops, not the initial values, so
            // the next restore resumes where the user left off.
            onSaveScrollState.invoke(
                ScrollState(
                    listState.firstVisibleItemIndex,
                    listState.firstVisibleItemScrollOffset,
                )
            )
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            flingBehavior = limitedScrollSpeedFlingBehavior(),
        ) {
            // The banner's id is used as its lazy key, and it must not equal any render item key,
            // because duplicate keys in one LazyColumn throw at runtime.
            if (adsHeaderBannerUIModel != null) {
                item(key = adsHeaderBannerUIModel.id) {
                    MatchTableScreenScreenDataClosure1x2x1x1x1(adsHeaderBannerUIModel).invoke(this)
                }
            }
            // The item count comes straight from renderItems.items. The key and content type are
            // supplied by objects built over the same renderItems, so they must handle every index
            // from 0 to size minus 1. Each row receives the item scope and its index, and the row
            // renderer itself resolves which render item to draw.
            items(
                count = renderItems.items.size,
                key = MatchTableScreenScreenDataClosure1x2x1x2(renderItems),
                contentType = MatchTableScreenScreenDataClosure1x2x1x3(renderItems),
            ) { index ->
                MatchTableScreenScreenDataClosure1x2x1x4(
                    renderItems,
                    tableSyncScrollState,
                    resultsPainters,
                    onTagClick,
                    onMatchClick,
                    onDuelExpandToggle,
                    onPreviousRoundClick,
                    onNextRoundClick,
                    onMatchTeaserFavoriteClick,
                    onMatchBettingOddsClick,
                    onShowFullStatsClick,
                    onPlayerClick,
                ).invoke(this, index)
            }
        }
    }
}
