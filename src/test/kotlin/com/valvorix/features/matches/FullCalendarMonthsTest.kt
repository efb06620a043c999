/*
 * Feeds the full calendar's mapper three instants directly, with no screen involved: an anchor
 * day, a picked day and the days with favourite matches. The test reads the pages it builds. The
 * anchor's page and the page before it are checked for day numbers, the column of each month's
 * first day, and the selection and favourite marks.
 */
package com.valvorix.features.matches

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.mapper.FullCalendarUIMapper
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FullCalendarMonthsTest {

    /**
     * Noon of the given day in the system zone, which keeps the instant well away from either
     * midnight of that day.
     */
    private fun ms(day: Int, month: Int = 12) = LocalDate.of(2026, month, day).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /**
     * The month sheet groups the days into one page per month, each month's 1st under its weekday
     * (Monday first, Sunday last), and marks the picked day and the days holding favourite matches.
     */
    @Test
    fun daysAreGroupedIntoMonthPagesUnderTheirWeekdays() {
        val state = FullCalendarUIMapper().createCalendarState(anchorDateMs = ms(14), selectedDateMs = ms(15), favoriteMatchesDates = listOf(ms(20), ms(3, 11)))
        // The page at initialPageIndex is checked to hold 31 days, the month of the anchor; the
        // page one index before it is taken as November.
        val december = state.pages[state.initialPageIndex]
        val november = state.pages[state.initialPageIndex - 1]
        assertEquals((1..31).map { it.toString() }, december.items.map { it.number })
        // Columns count from 0 on Monday, so a Tuesday is column 1 and a Sunday is column 6.
        assertEquals(1, december.firstItemHorizontalPosition) // Tuesday 1 December
        assertEquals(6, november.firstItemHorizontalPosition) // Sunday 1 November: the last column
        assertEquals(listOf("15"), december.items.filter { it.isSelected }.map { it.number })
        assertEquals(listOf("20"), december.items.filter { it.hasFavoriteMatches }.map { it.number })
        assertEquals(listOf("3"), november.items.filter { it.hasFavoriteMatches }.map { it.number })
    }
}
