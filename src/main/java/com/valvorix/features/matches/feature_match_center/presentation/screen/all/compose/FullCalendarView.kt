/*
 * Shows a month-by-month calendar as a swipeable pager inside a rounded 540dp panel, with a year
 * and month header, arrow buttons, a row of weekday names and a seven-column grid of day cells.
 * FullCalendarState supplies the pages, the weekday names and the starting page, and the view
 * holds no data of its own beyond the pager position. One pager state is shared by the header,
 * which reads the current page, and the pager itself, and each settled page index goes back out
 * through onPageSelected. Selection is drawn only from each cell model's isSelected flag, so a new
 * selection shows up only when new state arrives.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.common.verticalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithShape
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.match_center.MatchCenterCalendarItemUIModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.model.CalendarPageUIModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.state.FullCalendarState

import compose.AppTheme
import compose.AppTypography

import kotlinx.coroutines.launch

/**
 * Requires state.pages to be non-empty, because the header indexes state.pages with the pager's
 * current page directly.
 */
@Composable
fun FullCalendarView(
    modifier: Modifier = Modifier,
    state: FullCalendarState,
    onDateSelected: (Long) -> Unit,
    onPageSelected: (Int) -> Unit
) {
    val initialPage = state.initialPageIndex
    // rememberPagerState reads initialPage only when the state is first created, so later changes
    // to initialPageIndex do not move the pager. The page count lambda is read again as needed, so
    // it follows state.pages.size.
    val pagerState = rememberPagerState(initialPage = initialPage) { state.pages.size }
    // Reports only the page the pager settles on, once each time it changes.
    LaunchedEffect(pagerState.settledPage) {
        onPageSelected(pagerState.settledPage)
    }
    // Click callbacks are not composable, so work on pagerState is launched in this scope, which
    // is cancelled when the view leaves composition.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = modifier
            .height(540.dp)
            .background(
                AppTheme.backgroundPrimary.getColor(),
                shape = RoundedCornerShape(
                    topStart = 32.dp,
                    topEnd = 32.dp
                )
            )
    ) {
        verticalSpace(
            height = 8.dp
        )
        // Header follows currentPage, which can switch mid-swipe, while onPageSelected waits for
        // settledPage. When dragging from page 3 to 4, the title can show page 4's month before
        // onPageSelected(4) is called. Passing lastIndex lets Header tell when the current page is
        // the final one.
        Header(
            state.pages[pagerState.currentPage],
            pagerState.currentPage,
            state.pages.lastIndex,
            onNextClick = {
                coroutineScope.launch(block = FullCalendarViewFullCalendarViewClosure1x1x1(pagerState))
            },
            onPreviousClick = {
                coroutineScope.launch(block = FullCalendarViewFullCalendarViewClosure1x2x1(pagerState))
            }
        )
        // Keying pages by their model id ties each page's composition to that page rather than to
        // its position if the list is rebuilt.
        HorizontalPager(
            state = pagerState,
            key = {
                state.pages[it].id
            }
        ) { page ->
            val item = state.pages[page]
            Column(
                modifier = Modifier
                    .height(500.dp)
                    .fillMaxWidth()
            ) {
                DayNames(
                    dayNames = state.dayNames
                )
                // Uses the same seven fixed columns, 16dp horizontal padding and 8dp spacing as
                // DayNames, so each weekday label sits over its column of day cells.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(7),
                    contentPadding = PaddingValues(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    content = remember(item, onDateSelected) {
                        // Remembered on the page model and the callback, so the grid content is
                        // rebuilt only when one of them changes, not on every recomposition of the
                        // pager.
                        FullCalendarViewFullCalendarViewClosure1x4x1x1x1(item, onDateSelected)
                    }
                )
            }
        }
    }
}

/**
 * Renders the weekday labels as another seven-column grid. Seven names give one row, and any
 * further names wrap onto more rows.
 */
@Composable
internal fun DayNames(
    modifier: Modifier = Modifier,
    dayNames: List<String>
) {
    LazyVerticalGrid(
        modifier = modifier.wrapContentSize(),
        columns = GridCells.Fixed(7),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // One grid cell per entry in dayNames, in list order.
        items(
            dayNames.size,
            contentType = FullCalendarViewDayNamesInvokeInlinedItemsDefaultClosure1x4({ null }, dayNames),
            itemContent = { index -> FullCalendarViewDayNamesInvokeInlinedItemsDefaultClosure1x5(dayNames).invoke(this, index) }
        )
    }
}

/**
 * Blank cell of 40 by 56dp, the same size as a CalendarItem, so it can take a grid slot without
 * shifting the weekday columns.
 */
@Composable
internal fun EmptySpaceItem(
    modifier: Modifier = Modifier
) {
    Spacer(
        modifier = modifier
            .width(40.dp)
            .height(56.dp)
    )
}

/**
 * Year and month title between two arrows, each clickable only when there is a page in its
 * direction. With 12 pages (lastIndex 11), the previous arrow is inert on page 0 and the next
 * arrow is inert on page 11, while both get a click handler on the pages in between. The arrow
 * images are drawn in every case.
 */
@Composable
internal fun Header(
    page: CalendarPageUIModel,
    pageIndex: Int,
    pagesLastIndex: Int,
    onNextClick: () -> Unit,
    onPreviousClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(
                horizontal = 22.dp,
                vertical = 16.dp
            )
            .height(40.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Of the two optional calls, the one for the first page returns the modifier unchanged, so
        // only the other one can add click handling.
        Image(
            modifier = Modifier
                .size(32.dp)
                .padding(4.dp)
                .optional(pageIndex == 0) { this }
                .optional(pageIndex != 0) {
                    clickableWithShape(
                        shape = RoundedCornerShape(8.dp),
                        onClick = remember(onPreviousClick) {
                            FullCalendarViewHeaderClosure1x2x1x1(onPreviousClick)
                        }
                    )
                },
            painter = painterResource(R.drawable.ic_arrow_previous),
            contentDescription = null
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .wrapContentSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = page.year,
                modifier = Modifier.wrapContentSize(),
                color = AppTheme.textPrimary.getColor(),
                style = AppTypography.body
            )
            Text(
                text = page.month,
                modifier = Modifier.wrapContentSize(),
                color = AppTheme.textSecondary.getColor(),
                style = AppTypography.caption
            )
        }
        // Same pattern as the previous arrow, mirrored and checked against pagesLastIndex instead
        // of 0.
        Image(
            modifier = Modifier
                .size(32.dp)
                .padding(4.dp)
                .optional(pageIndex == pagesLastIndex) { this }
                .optional(pageIndex != pagesLastIndex) {
                    clickableWithShape(
                        shape = RoundedCornerShape(8.dp),
                        onClick = remember(onNextClick) {
                            FullCalendarViewHeaderClosure1x5x1x1(onNextClick)
                        }
                    )
                },
            painter = painterResource(R.drawable.ic_arrow_next),
            contentDescription = null
        )
    }
}

/**
 * One 40 by 56dp day cell. The selected cell uses the accent background and on-accent text and
 * gets no click handler, so tapping the current selection does nothing. Any other cell uses the
 * secondary background and gets a handler built from onDateSelected and its model, remembered on
 * both.
 */
@Composable
internal fun CalendarItem(
    modifier: Modifier = Modifier,
    model: MatchCenterCalendarItemUIModel,
    onDateSelected: (Long) -> Unit
) {
    val color = if (model.isSelected) {
        AppTheme.accent.getColor()
    } else {
        AppTheme.backgroundSecondary.getColor()
    }
    Column(
        modifier = modifier
            .width(40.dp)
            .height(56.dp)
            .optional(!model.isSelected) {
                clickableWithShape(
                    shape = RoundedCornerShape(8.dp),
                    onClick = remember(onDateSelected, model) {
                        FullCalendarViewCalendarItemClosure1x1x1(onDateSelected, model)
                    }
                )
            }
            .optional(model.isSelected) { this }
            .background(
                color,
                shape = RoundedCornerShape(8.dp)
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        verticalSpace(
            height = 9.dp
        )
        Text(
            text = model.number,
            color = if (model.isSelected) {
                AppTheme.textOnAccent.getColor()
            } else {
                AppTheme.textPrimary.getColor()
            },
            style = AppTypography.body
        )
        // Both branches add 19dp below the number: 5dp plus the 14dp mark, or 10dp plus the 4dp
        // bar. This keeps numbers and cell content lined up across cells with and without
        // hasBorder.
        if (model.hasBorder) {
            verticalSpace(
                height = 5.dp
            )
            Image(
                modifier = Modifier
                    .size(14.dp),
                painter = painterResource(id = R.drawable.ic_calendar_mark),
                contentDescription = null
            )
        } else {
            verticalSpace(
                height = 10.dp
            )
            Spacer(
                modifier = Modifier
                    .width(10.dp)
                    .height(4.dp)
                    .background(
                        AppTheme.indicator.getColor(),
                        shape = RoundedCornerShape(4.dp)
                    )
            )
        }
    }
}
