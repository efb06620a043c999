/*
 * Room database over the favorite-match and calendar-match tables, exposing one DAO per table,
 * which Room implements.
 */
package com.valvorix.core.core_database.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.valvorix.core.core_database.data.dao.CalendarMatchDao
import com.valvorix.core.core_database.data.dao.FavoriteMatchDao
import com.valvorix.core.core_database.data.entitiy.CalendarMatchDbModel
import com.valvorix.core.core_database.data.entitiy.FavoriteMatchDbModel

@Database(
    entities = [
        FavoriteMatchDbModel::class,
        CalendarMatchDbModel::class,
    ],
    version = 1
)
internal abstract class AppDatabase : RoomDatabase() {
    abstract fun calendarMatchesDao(): CalendarMatchDao

    abstract fun favoriteMatchesDao(): FavoriteMatchDao
}
