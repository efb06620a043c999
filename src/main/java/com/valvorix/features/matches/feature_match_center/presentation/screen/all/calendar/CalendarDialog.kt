/*
 * Shows a calendar in a bottom sheet. It builds a CalendarBottomSheetDialog tied to the fragment,
 * fills a ComposeView with FullCalendarView, and feeds that view state from FullCalendarUIMapper.
 * The ComposeView must go through setContentView before show, because that call attaches the
 * fragment's lifecycle owners. Picking a day dismisses the sheet first and then reports the date
 * to the caller.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar

import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.mapper.FullCalendarUIMapper
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.compose.FullCalendarView

class CalendarDialog(private val fullCalendarUIMapper: FullCalendarUIMapper) {
    fun show(
        selectedDateMs: Long,
        favoriteMatchesDates: List<Long>,
        fragment: Fragment,
        onDateSelected: (dateMs: Long) -> Unit
    ) {
        val bottomSheetDialog = CalendarBottomSheetDialog(
            fragment = fragment,
            context = fragment.requireContext(),
            theme = R.style.BottomSheetDialogTheme
        )
        val view = ComposeView(fragment.requireContext()).apply {
            // The composition is disposed once the view leaves the window, so closing the sheet
            // releases it.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                // The anchor is the centre of the generated two-year range. It starts at the
                // selected date and survives recreation because it is saved.
                val anchorDateState = rememberSaveable { mutableLongStateOf(selectedDateMs) }
                // Rebuilt on every recomposition from the current anchor, so changing the anchor
                // regenerates all pages around the new date.
                val state = fullCalendarUIMapper.createCalendarState(
                    anchorDateMs = anchorDateState.longValue,
                    selectedDateMs = selectedDateMs,
                    favoriteMatchesDates = favoriteMatchesDates
                )
                // remember with no keys keeps the first lambda, which captures this call's dialog
                // and callback.
                val onDateSelectedRemembered: (Long) -> Unit = remember {
                    { dateMs ->
                        bottomSheetDialog.dismiss()
                        onDateSelected(dateMs)
                    }
                }
                FullCalendarView(
                    state = state,
                    onDateSelected = onDateSelectedRemembered,
                    onPageSelected = { changedPage ->
                        if (changedPage == 0 || changedPage == state.pages.lastIndex) {
                            anchorDateState.longValue = state.pages[changedPage].startDateMs
                            Logger.logDebug("pager state $changedPage ${state.pages.lastIndex}")
                        }
                    }
                )
            }
        }
        // Must come before show so the overridden setContentView attaches the owners before the
        // composition starts.
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
    }
}
