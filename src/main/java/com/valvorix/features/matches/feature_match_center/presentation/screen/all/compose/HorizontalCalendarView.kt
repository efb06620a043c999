/*
 * Draws a match-center day strip: a fixed button that opens the full calendar, followed by a
 * snapping, scrollable row of day cells. HorizontalCalendarView renders nothing when the state
 * holds no items. Otherwise it passes each model from HorizontalCalendarState to CalendarItem,
 * which styles the cell from the model's selected, border and favorite flags. The caller owns the
 * LazyListState, so it can scroll or restore the row's position itself. Taps leave only through
 * the two callbacks; neither composable changes the models or the selection.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithShape
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.match_center.MatchCenterHorizontalCalendarItemUIModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.HorizontalCalendarState
import compose.AppColors
import compose.AppTypography
import kotlinx.coroutines.launch

/**
 * Draws one 48dp cell with the day number above the day name. The selected cell gets the accent
 * background and on-accent text, while other cells use the secondary background and primary text.
 */
@Composable
internal fun CalendarItem(
    modifier: Modifier = Modifier,
    model: MatchCenterHorizontalCalendarItemUIModel,
    onSelectedCalendarItem: (MatchCenterHorizontalCalendarItemUIModel) -> Unit,
) {
    Box(
        modifier = modifier
            .wrapContentSize()
    ) {
        Column(
            modifier = Modifier
                // Selected items are not clickable
                .optional(!model.selected) {
                    // The click handler is attached only to unselected cells, so tapping the day
                    // already chosen fires no callback and shows no ripple.
                    clickableWithShape(shape = RoundedCornerShape(8.dp)) {
                        onSelectedCalendarItem(model)
                    }
                }
                .size(48.dp)
                .optional(model.hasBorder) {
                    border(1.dp, AppColors.strokePrimary.getColor(), RoundedCornerShape(8.dp))
                }
                .background(
                    (if (model.selected) AppColors.backgroundAccent else AppColors.backgroundSecondary).getColor(),
                    RoundedCornerShape(8.dp),
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = model.number,
                color = (if (model.selected) AppColors.textOnAccent else AppColors.textPrimary).getColor(),
                textAlign = TextAlign.Center,
                style = AppTypography.title(),
            )
            Text(
                text = model.dayName,
                color = (if (model.selected) AppColors.textOnAccent else AppColors.textPrimary).getColor(),
                textAlign = TextAlign.Center,
                style = AppTypography.caption(),
            )
        }
        // The Box wraps the 48dp Column, so TopEnd is the cell's corner. The 8dp marker is shifted
        // 4dp left and 5dp down so it sits inside the rounded cell.
        if (model.hasFavoriteMatches) {
            Image(
                modifier = Modifier
                    .size(8.dp)
                    .align(Alignment.TopEnd)
                    .offset((-4).dp, 5.dp),
                painter = painterResource(R.drawable.ic_favorite_marker),
                contentDescription = null,
            )
        }
    }
}

@Composable
fun HorizontalCalendarView(
    modifier: Modifier = Modifier,
    state: HorizontalCalendarState,
    scrollState: LazyListState,
    onSelectedCalendarItem: (MatchCenterHorizontalCalendarItemUIModel) -> Unit,
    onShowFullCalendarClick: () -> Unit,
) {
    // With no items, the calendar button is not shown either, so the whole row disappears.
    if (state.items.isEmpty()) {
        return
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(8.dp),
    ) {
        // This flag is remembered per composition and is only ever set to false here. After one
        // tap, the button drops its click handler until this composable leaves composition and the
        // state is created again.
        val fullCalendarButtonEnabled = remember { mutableStateOf(true) }
        val scope = rememberCoroutineScope()
        // Button that opens the full calendar
        Box(
            modifier = Modifier
                .optional(fullCalendarButtonEnabled.value) {
                    clickableWithShape(shape = RoundedCornerShape(8.dp)) {
                        onShowFullCalendarClick()
                        // The callback runs first, and the flag is flipped later in a coroutine on
                        // the remembered scope.
                        scope.launch {
                            fullCalendarButtonEnabled.value = false
                        }
                    }
                }
                .size(48.dp)
                .border(
                    width = 1.dp,
                    color = AppColors.strokePrimary.getColor(),
                    shape = RoundedCornerShape(8.dp),
                ),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painterResource(R.drawable.ic_calendar),
                contentDescription = null,
            )
        }
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            scrollState,
            verticalAlignment = Alignment.CenterVertically,
            flingBehavior = rememberSnapFlingBehavior(scrollState),
        ) {
            items(
                count = state.items.size,
                key = { index -> state.items[index].hashCode() },
            ) { index ->
                CalendarItem(
                    model = state.items[index],
                    onSelectedCalendarItem = onSelectedCalendarItem,
                )
            }
        }
    }
}
