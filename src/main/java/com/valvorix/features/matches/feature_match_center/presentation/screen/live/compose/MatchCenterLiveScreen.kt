/*
 * Renders the live tab's body from LiveMatchesScreenState. The state's flags and item list choose
 * the view. Every click callback, the list scroll state and the snackbar state are handed
 * unchanged to MatchCenterScreenData, which alone uses them.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as RStrings
import com.valvorix.common.common_ui.presentation.compose.common.EmptyData
import com.valvorix.common.common_ui.presentation.compose.common.ErrorData
import com.valvorix.common.common_ui.presentation.ui_model.match.DeviceCalendarMatchInfoUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.compose.MatchCenterScreenData
import com.valvorix.features.matches.feature_match_center.presentation.screen.compose.ScreenLoadingView
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState

/**
 * The live matches list. Like the all matches list it shows exactly one of loading, error, empty or
 * data; a reload keeps the old list on screen until the new one arrives.
 */
@Composable
fun MatchCenterLiveScreen(
    state: LiveMatchesScreenState,
    listState: LazyListState,
    onTagClick: (String) -> Unit,
    onReloadDataClick: () -> Unit,
    onMatchInfoClick: (String) -> Unit,
    onFavoriteClick: (MatchShortTeaserUIModel) -> Unit,
    onSubscribeClick: (String) -> Unit,
    onMatchAddToCalendar: (DeviceCalendarMatchInfoUIModel) -> Unit,
    snackbarHostState: MutableState<String>,
) {
    // Branches are tried in order, so the first true condition wins. For example, loading=true
    // with items present and error=true skips the first branch and shows ErrorData.
    when {
        // Both conditions are needed: loading with items falls through to the error and data
        // checks below.
        state.loading && state.renderItems.items.isEmpty() -> ScreenLoadingView()

        // Error outranks both emptiness and data, so a failed reload hides any items still held in
        // state.
        state.error -> ErrorData(retryListener = onReloadDataClick)

        // Reached only when error is false and loading has finished, since loading with an empty
        // list was caught by the first branch.
        state.renderItems.items.isEmpty() -> EmptyData(
            iconRes = R.drawable.empty_screen_image,
            stringRes = RStrings.string.empty_screen_text,
        )

        else -> MatchCenterScreenData(
            renderItems = state.renderItems,
            scrollState = listState,
            onTagClick = onTagClick,
            onMatchClick = onMatchInfoClick,
            onFavoriteClick = onFavoriteClick,
            onSubscribeClick = onSubscribeClick,
            onAddToCalendarClick = onMatchAddToCalendar,
            bottomNotificationState = snackbarHostState,
            screenKey = "Match Center Live",
        )
    }
}
