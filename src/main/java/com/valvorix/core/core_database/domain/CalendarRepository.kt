/*
 * Domain contract over saved calendar matches: list them all, save one, and delete one by event
 * id, which answers with a Boolean.
 */
package com.valvorix.core.core_database.domain

import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData

/**
 * Calendar matches kept in the database; every call suspends.
 */
interface CalendarRepository {
    suspend fun getAllCalendars(): List<CalendarMatchData>

    /**
     * Entries are addressed by event ID.
     */
    suspend fun deleteCalendar(eventID: String): Boolean

    suspend fun saveCalendar(calendar: CalendarMatchData)
}
