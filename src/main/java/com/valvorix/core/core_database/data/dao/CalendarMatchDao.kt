/*
 * Room DAO for saved calendar matches. Room generates the implementation, and its suspend queries
 * run off the main thread.
 */
package com.valvorix.core.core_database.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valvorix.core.core_database.data.entitiy.CalendarMatchDbModel

/**
 * Suspend-style access to the calendar_match table, keyed by match id.
 */
@Dao
internal interface CalendarMatchDao {

    /**
     * Resolves to a Boolean telling whether a row with this match id exists.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM calendar_match WHERE match_id = :matchId LIMIT 1)")
    suspend fun hasCalendarMatch(matchId: String): Boolean

    /**
     * Returns every row in one list, empty when nothing is saved. The query sets no order.
     */
    @Query("SELECT * FROM calendar_match")
    suspend fun getAllCalendarMatches(): List<CalendarMatchDbModel>

    /**
     * Replaces any existing row with the same match id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCalendarMatch(calendarMatch: CalendarMatchDbModel)
}
