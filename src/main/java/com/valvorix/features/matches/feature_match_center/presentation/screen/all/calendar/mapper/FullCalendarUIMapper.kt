/*
 * Turns an anchor date, a selected date and favourite-match timestamps into a FullCalendarState of
 * month pages. It steps one calendar day at a time from one year before the anchor to one year
 * after. Each day is marked as selected, favourite or today by comparing dd/MM/yyyy strings. The
 * days are then split into runs of the same month, and each run is wrapped in a page with its
 * localized month name, year and leading weekday offset. The three formatters are created lazily
 * with the locale current at first use and are not synchronized.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.mapper

import android.os.Build
import com.valvorix.common.common_ui.presentation.ui_model.match_center.MatchCenterCalendarItemUIModel
import com.valvorix.common.common_utils.extension.capitalize
import com.valvorix.common.common_utils.language.LanguageManager
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.model.CalendarPageUIModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.state.FullCalendarState
import java.text.SimpleDateFormat
import java.time.Month
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Date

class FullCalendarUIMapper {
    private companion object

    /**
     * Day-level key: comparing these strings ignores the time of day, so any timestamp on a given
     * date matches that date.
     */
    private val idDateFormat: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat(
            "dd/MM/yyyy",
            LanguageManager.getCurrentLocale()
        )
    }
    private val dayNameDateFormat: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat(
            "EE",
            LanguageManager.getCurrentLocale()
        )
    }
    private val yearNameDateFormat: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat(
            "yyyy",
            LanguageManager.getCurrentLocale()
        )
    }

    private fun buildDays(
        dates: List<Long>,
        anchorDateMs: Long,
        selectedDateMs: Long
    ): List<MatchCenterCalendarItemUIModel> {
        // A set gives a quick lookup for each generated day; timestamps on the same day collapse
        // into one key.
        val favoriteDates = dates.map { idDateFormat.format(Date(it)) }.toSet()
        // 31556952000 ms is 365.2425 days, so the range holds roughly 730 daily items.
        val endDate = anchorDateMs + 31556952000L // one year after
        val startDateCalendar = Calendar.getInstance().apply {
            // The start keeps the anchor's time of day; each step then adds one calendar day.
            time = Date(anchorDateMs - 31556952000L) // set to year before
        }
        val selectedDateId = idDateFormat.format(Date(selectedDateMs))
        val currentDateId = idDateFormat.format(Date(System.currentTimeMillis()))
        return buildList {
            // Strict comparison, so a day landing exactly on endDate is left out.
            while (startDateCalendar.timeInMillis < endDate) {
                val currentDateStr = idDateFormat.format(startDateCalendar.time)
                this.add(
                    MatchCenterCalendarItemUIModel(
                        id = "calendar_date_${currentDateStr}_item_id",
                        number = startDateCalendar.get(Calendar.DAY_OF_MONTH).toString(),
                        dateMs = startDateCalendar.time.time,
                        isSelected = currentDateStr == selectedDateId,
                        hasFavoriteMatches = favoriteDates.contains(currentDateStr),
                        hasBorder = currentDateId == currentDateStr
                    )
                )
                // Calendar.add rolls over month and year boundaries and follows local calendar
                // days rather than fixed 24-hour steps.
                startDateCalendar.add(Calendar.DAY_OF_MONTH, 1)
            }
        }
    }

    /**
     * Seven short weekday names, Monday first and Sunday last, matching the column order that
     * weekDaysOffset assumes.
     */
    private fun dayNames() = buildList {
        val calendar = Calendar.getInstance()
        for (i in Calendar.MONDAY..Calendar.SATURDAY) {
            // Setting DAY_OF_WEEK moves within the current week; only the formatted name is used.
            calendar.set(Calendar.DAY_OF_WEEK, i)
            val text = dayNameDateFormat.format(Date(calendar.time.time))
            this.add(text.capitalize())
        }
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        val text = dayNameDateFormat.format(Date(calendar.time.time))
        this.add(text.capitalize())
    }

    private fun buildMonths(
        dates: List<Long>,
        anchorDateMs: Long,
        selectedDateMs: Long
    ): List<CalendarPageUIModel> {
        // The first and last pages are partial months, cut off by the range bounds.
        return buildDays(dates, anchorDateMs, selectedDateMs).groupByMonth().map { days ->
            val firstDay = days.first()
            val year = yearNameDateFormat.format(Date(firstDay.dateMs))
            val dateCalendar = Calendar.getInstance().apply {
                time = Date(firstDay.dateMs)
            }
            val startDateMs = firstDay.dateMs
            // Calendar.MONDAY = 2, so a month starting Monday gives 0 and one starting Wednesday
            // gives 2; Sunday, the last column, gives 6.
            val weekDaysOffset = (dateCalendar.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY + 7) % 7
            // java.time.Month needs API 26; older devices fall back to Calendar.getDisplayName,
            // and a null result there becomes an empty name.
            val month = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Month.of(dateCalendar.get(Calendar.MONTH) + 1).getDisplayName(
                    TextStyle.FULL_STANDALONE,
                    LanguageManager.getCurrentLocale()
                )
            } else {
                dateCalendar.getDisplayName(
                    Calendar.MONTH,
                    Calendar.LONG,
                    LanguageManager.getCurrentLocale()
                ) ?: ""
            }
            // Built from the first day's item id, so each month page in a range gets a distinct
            // id.
            val pageId = "page_id_${firstDay.id}"
            CalendarPageUIModel(pageId, month.capitalize(), year, startDateMs, weekDaysOffset, days)
        }
    }

    /**
     * Splits a chronologically ordered list into consecutive runs with the same Calendar.MONTH;
     * comparing only the month suffices because consecutive days cannot jump to the same month of
     * another year. Empty input gives an empty list.
     */
    private fun List<MatchCenterCalendarItemUIModel>.groupByMonth(): List<List<MatchCenterCalendarItemUIModel>> {
        val result = mutableListOf<MutableList<MatchCenterCalendarItemUIModel>>()
        var activeArray: MutableList<MatchCenterCalendarItemUIModel> = mutableListOf()
        this.forEachIndexed { index, item ->
            if (activeArray.isNotEmpty()) {
                val itemCalendarMonth = Calendar.getInstance().apply {
                    time = Date(item.dateMs)
                }.get(Calendar.MONTH)
                val last = Calendar.getInstance().apply {
                    time = Date(activeArray.last().dateMs)
                }.get(Calendar.MONTH)
                if (itemCalendarMonth != last) {
                    result.add(activeArray)
                    activeArray = mutableListOf()
                    activeArray.add(item)
                } else {
                    activeArray.add(item)
                }
            } else {
                activeArray.add(item)
            }
        }
        if (activeArray.isNotEmpty()) {
            result.add(activeArray)
        }
        return result
    }

    fun createCalendarState(
        anchorDateMs: Long,
        selectedDateMs: Long,
        favoriteMatchesDates: List<Long>
    ): FullCalendarState {
        // id date string format "dd/MM/yyyy"
        val anchorDateId = idDateFormat.format(Date(anchorDateMs))
        val calendarPages = buildMonths(favoriteMatchesDates, anchorDateMs, selectedDateMs)
        // Gives -1 when no day is selected, for example after re-anchoring moves the range away
        // from the selected date.
        val initialPageIndex = calendarPages.indexOfFirst { page ->
            page.items.any { it.isSelected }
        }
        // selectionItemId holds the anchor's bare dd/MM/yyyy string, not the
        // calendar_date_..._item_id form used by the items.
        return FullCalendarState(
            selectionItemId = anchorDateId,
            initialPageIndex = initialPageIndex,
            pages = calendarPages,
            dayNames = dayNames(),
        )
    }
}
