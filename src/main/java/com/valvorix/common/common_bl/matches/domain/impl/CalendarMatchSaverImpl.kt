/*
 * Implements CalendarMatchSaver by handing the calendar match data to the repository's
 * calendar-save call and returning its result unchanged.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.CalendarMatchSaver
import com.valvorix.common.common_bl.matches.domain.MatchRepository
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData

class CalendarMatchSaverImpl(private val repository: MatchRepository) : CalendarMatchSaver {
    /**
     * Any exception from the repository propagates to the caller.
     */
    override suspend fun saveCalendarMatches(calendarMatchData: CalendarMatchData) =
        repository.saveMatchSavedToCalendar(matchDataModel = calendarMatchData)
}
