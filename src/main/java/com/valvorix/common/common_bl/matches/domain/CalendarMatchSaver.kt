/*
 * Saves one CalendarMatchData in a suspending call; the result carries Unit, so callers get no
 * data back.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult

import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData

interface CalendarMatchSaver {

    suspend fun saveCalendarMatches(calendarMatchData: CalendarMatchData): OperationResult<Unit>
}
