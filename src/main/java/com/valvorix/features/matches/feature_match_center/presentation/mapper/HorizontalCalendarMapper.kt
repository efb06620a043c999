/*
 * Produces the horizontal date strip, with one item per day from about one average year before a
 * chosen time to one year after it. Days are compared as dd/MM/yyyy strings. These strings decide
 * the selected flag, the favorite flag (matched against formatted favorite timestamps) and the
 * border that marks today.
 */
package com.valvorix.features.matches.feature_match_center.presentation.mapper

import com.valvorix.common.common_ui.presentation.ui_model.match_center.MatchCenterHorizontalCalendarItemUIModel
import com.valvorix.common.common_utils.language.LanguageManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.LazyThreadSafetyMode

class HorizontalCalendarMapper {

    /**
     * The format is created on first use with the locale current at that moment and is reused
     * afterwards; NONE means the lazy initialisation is not synchronised.
     */
    private val idDateFormat: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat(
            "dd/MM/yyyy",
            LanguageManager.getCurrentLocale(),
        )
    }
    private val dayNameDateFormat: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat(
            "EE",
            LanguageManager.getCurrentLocale(),
        )
    }

    /**
     * The loop starts at the current time minus yearInMS and steps one calendar day at a time
     * while below the current time plus yearInMS. This gives roughly 730 items, each keeping the
     * start's time of day in dateMs.
     */
    private fun buildCalendarItems(currentDateInMS: Long, favoriteMatchesDates: List<Long>): List<MatchCenterHorizontalCalendarItemUIModel> {
        val favoriteDates = favoriteMatchesDates.map { idDateFormat.format(Date(it)) }.toSet()
        val endDateInMS = currentDateInMS + yearInMS
        val startDateCalendar = Calendar.getInstance()
        startDateCalendar.time = Date(currentDateInMS - yearInMS)

        val result = mutableListOf<MatchCenterHorizontalCalendarItemUIModel>()
        val currentSelectedDate = idDateFormat.format(Date(currentDateInMS))
        // Today comes from the system clock rather than the selected time, so the border and the
        // selection can fall on different days.
        val today = idDateFormat.format(Date(System.currentTimeMillis()))

        while (startDateCalendar.time.time < endDateInMS) {
            val itemDate = idDateFormat.format(startDateCalendar.time)
            result.add(
                MatchCenterHorizontalCalendarItemUIModel(
                    id = "calendar_date_${itemDate}_item_id",
                    dateItemId = itemDate,
                    number = startDateCalendar.get(Calendar.DAY_OF_MONTH).toString(),
                    dayName = dayNameDateFormat.format(startDateCalendar.time),
                    dateMs = startDateCalendar.time.time,
                    selected = currentSelectedDate == itemDate,
                    hasFavoriteMatches = favoriteDates.contains(itemDate),
                    hasBorder = today == itemDate,
                ),
            )
            startDateCalendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        return result
    }

    /**
     * A null time falls back to now, which makes today the selected day.
     */
    fun map(time: Long?, favoriteMatchesDates: List<Long>): List<MatchCenterHorizontalCalendarItemUIModel> {
        val currentTime = time ?: System.currentTimeMillis()
        return buildCalendarItems(currentTime, favoriteMatchesDates)
    }

    private companion object {
        // Average Gregorian year in milliseconds
        private const val yearInMS = 31556952000L
    }
}
