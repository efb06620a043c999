/*
 * Shows a horizontal date calendar in a collapsing header above a scrolling list of match teasers.
 * MatchCenterAllScreen puts the calendar in the collapsing slot of CollapsingLayout and
 * ScreenContainer in its scroll slot. The header's collapse value is read from
 * state.horizontalCalendarState.collapsingState and sent back out through
 * onCalendarSaveCollapseState, so the caller owns it. ScreenContainer picks one of four views from
 * the screen state: loading, error, empty or the match list. Apart from the calendar selection,
 * which is reduced to its date, the callbacks are passed down unchanged.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as RStrings
import com.valvorix.common.common_ui.presentation.compose.common.CollapsingBehaviour
import com.valvorix.common.common_ui.presentation.compose.common.CollapsingLayout
import com.valvorix.common.common_ui.presentation.compose.common.EmptyData
import com.valvorix.common.common_ui.presentation.compose.common.ErrorData
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.DeviceCalendarMatchInfoUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import com.valvorix.features.matches.feature_match_center.presentation.screen.compose.MatchCenterScreenData
import com.valvorix.features.matches.feature_match_center.presentation.screen.compose.ScreenLoadingView

@Composable
fun MatchCenterAllScreen(
    state: AllMatchesScreenState,
    scrollState: LazyListState,
    horizontalCalendarScrollState: LazyListState,
    onTagClick: (String) -> Unit,
    onRetryClick: () -> Unit,
    onMatchClick: (String) -> Unit,
    showSwipeItemAnimationState: State<Boolean>,
    onSwipeItemAnimationEnd: () -> Unit = {},
    onFavoriteClick: (MatchShortTeaserUIModel) -> Unit,
    onSubscribeClick: (String) -> Unit,
    onAddToCalendarClick: (DeviceCalendarMatchInfoUIModel) -> Unit,
    onSelectedCalendarItem: (Long) -> Unit,
    onShowFullCalendarClick: () -> Unit,
    onCalendarSaveCollapseState: (Float) -> Unit,
    bottomNotificationState: MutableState<String>,
) {
    // The saved value and onSaveState form a loop: the layout reports its Float collapse value,
    // and the caller stores it in the screen state, which feeds it back as savedState on later
    // compositions.
    CollapsingLayout(
        collapsingBehaviour = CollapsingBehaviour.COLLAPSE_ON_SCROLL_ALWAYS,
        collapsingContent = {
            Box(
                modifier = Modifier
                    .padding(
                        top = 16.dp,
                    )
                    .padding(
                        horizontal = 8.dp,
                    )
                    .applyMainBackground(backgroundMainType = BackgroundMainType.ROUNDED),
            ) {
                // The outer Box applies the 16dp top padding, then the 8dp horizontal padding, and
                // only then the rounded background, so the background is inset by both.
                HorizontalCalendarView(
                    state = state.horizontalCalendarState,
                    scrollState = horizontalCalendarScrollState,
                    onSelectedCalendarItem = { onSelectedCalendarItem(it.dateMs) },
                    onShowFullCalendarClick = onShowFullCalendarClick,
                )
            }
        },
        scrollContent = {
            ScreenContainer(
                modifier = Modifier,
                state = state,
                scrollState = scrollState,
                onTagClick = onTagClick,
                onRetryClick = onRetryClick,
                onMatchClick = onMatchClick,
                showSwipeItemAnimationState = showSwipeItemAnimationState,
                onSwipeItemAnimationEnd = onSwipeItemAnimationEnd,
                onFavoriteClick = onFavoriteClick,
                onSubscribeClick = onSubscribeClick,
                onAddToCalendarClick = onAddToCalendarClick,
                bottomNotificationState = bottomNotificationState,
            )
        },
        savedState = state.horizontalCalendarState.collapsingState,
        onSaveState = onCalendarSaveCollapseState,
    )
}

/**
 * Picks the body shown under the calendar from the loading and error flags and from whether any
 * render items exist.
 */
@Composable
private fun ScreenContainer(
    modifier: Modifier = Modifier,
    state: AllMatchesScreenState,
    scrollState: LazyListState,
    onTagClick: (String) -> Unit,
    onRetryClick: () -> Unit,
    onMatchClick: (String) -> Unit,
    showSwipeItemAnimationState: State<Boolean>,
    onSwipeItemAnimationEnd: () -> Unit = {},
    onFavoriteClick: (MatchShortTeaserUIModel) -> Unit,
    onSubscribeClick: (String) -> Unit,
    onAddToCalendarClick: (DeviceCalendarMatchInfoUIModel) -> Unit,
    bottomNotificationState: MutableState<String>,
) {
    // The box only takes the modifier; the content below is emitted next to it
    Box(modifier = modifier)
    // The branches are checked top to bottom and the first true one wins. If loading and error are
    // both true, only the loading view appears. The empty check runs only when neither flag is
    // set.
    when {
        state.loading -> {
            ScreenLoadingView()
        }

        state.error -> {
            ErrorData(retryListener = onRetryClick)
        }

        // An empty item list without loading or error gives the static empty view, with an image
        // and text from the shared resource modules.
        state.renderItems.items.isEmpty() -> {
            EmptyData(
                iconRes = R.drawable.empty_screen_image,
                stringRes = RStrings.string.empty_screen_text,
            )
        }

        else -> {
            // Reading showSwipeItemAnimationState.value here means a change to that state
            // recomposes this branch. The child receives the plain Boolean rather than the State
            // object. screenKey is passed as a fixed literal for this screen.
            MatchCenterScreenData(
                renderItems = state.renderItems,
                scrollState = scrollState,
                onTagClick = onTagClick,
                onMatchClick = onMatchClick,
                showSwipeItemAnimation = showSwipeItemAnimationState.value,
                onSwipeItemAnimationEnd = onSwipeItemAnimationEnd,
                onFavoriteClick = onFavoriteClick,
                onSubscribeClick = onSubscribeClick,
                onAddToCalendarClick = onAddToCalendarClick,
                bottomNotificationState = bottomNotificationState,
                screenKey = "Match Center All",
            )
        }
    }
}
