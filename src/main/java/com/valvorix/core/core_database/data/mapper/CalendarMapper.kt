/*
 * Converts calendar matches between the domain CalendarMatchData and the Room row, copying matchId
 * to id and timeMs unchanged each way.
 */
package com.valvorix.core.core_database.data.mapper

import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData
import com.valvorix.core.core_database.data.entitiy.CalendarMatchDbModel

internal class CalendarMapper {

    /**
     * Private, so outside callers can only convert whole lists toward the domain.
     */
    private fun CalendarMatchDbModel.toDomainModel() = CalendarMatchData(
        matchId = this.id,
        timeMs = this.timeMs
    )

    fun toDbModel(model: CalendarMatchData) = CalendarMatchDbModel(
        id = model.matchId,
        timeMs = model.timeMs
    )

    fun toDomainList(dbList: List<CalendarMatchDbModel>) = dbList.map { it.toDomainModel() }
}
