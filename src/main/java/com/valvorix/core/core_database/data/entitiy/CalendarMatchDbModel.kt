/*
 * Room row for a calendar match: the id is the primary key, so each match has one row with its
 * millisecond time.
 */
package com.valvorix.core.core_database.data.entitiy

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "calendar_match_table")
internal data class CalendarMatchDbModel(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "time_ms")
    val timeMs: Long,
)
