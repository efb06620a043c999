/*
 * Holds the full calendar's state: the month pages and the day names, which page index opens
 * first, and the id of the selected item.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.state

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.model.CalendarPageUIModel

data class FullCalendarState(
    val selectionItemId: String,
    val initialPageIndex: Int,
    val pages: List<CalendarPageUIModel>,
    val dayNames: List<String>,
)
