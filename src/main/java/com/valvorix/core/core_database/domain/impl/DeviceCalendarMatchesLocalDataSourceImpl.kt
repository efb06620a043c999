/*
 * Stores and lists calendar match entries in the local database, passing them through
 * CalendarMapper between domain and DAO models.
 */
package com.valvorix.core.core_database.domain.impl

import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData
import com.valvorix.core.core_database.data.dao.CalendarMatchDao
import com.valvorix.core.core_database.data.mapper.CalendarMapper
import com.valvorix.core.core_database.domain.CalendarRepository

internal class DeviceCalendarMatchesLocalDataSourceImpl(
    private val calendarMatchesDao: CalendarMatchDao,
    private val calendarMatchMapper: CalendarMapper,
) : CalendarRepository {

    override suspend fun deleteCalendar(id: String): Boolean = calendarMatchesDao.hasCalendarMatch(id)

    /**
     * Maps the domain object to its DB model before handing it to insertCalendarMatch.
     */
    override suspend fun saveCalendar(calendarMatchData: CalendarMatchData) {
        calendarMatchesDao.insertCalendarMatch(calendarMatchMapper.toDbModel(calendarMatchData))
    }

    /**
     * Reads every stored row, then maps the whole list back to domain objects.
     */
    override suspend fun getAllCalendars(): List<CalendarMatchData> {
        return calendarMatchMapper.toDomainList(calendarMatchesDao.getAllCalendarMatches())
    }
}
