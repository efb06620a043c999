/*
 * Carries one month page of the full calendar: its month and year labels, a start date as a Long,
 * a horizontal position for the first item, and the day items.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.model

import com.valvorix.common.common_ui.presentation.ui_model.match_center.MatchCenterCalendarItemUIModel

data class CalendarPageUIModel(
    val id: String,
    val month: String,
    val year: String,
    val startDateMs: Long,
    val firstItemHorizontalPosition: Int,
    val items: List<MatchCenterCalendarItemUIModel>,
)
