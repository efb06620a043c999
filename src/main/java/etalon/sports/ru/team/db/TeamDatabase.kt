/*
 * Room database holding Team rows at schema version 6, built once and shared through the companion
 * object. getInstance stores the context and three type converters in companion fields, then reads
 * a lazy delegate whose block hands them to the builder. The builder runs only on the first read,
 * so arguments given to later calls replace the stored fields but do not change the database
 * already returned.
 */
package etalon.sports.ru.team.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import eo.TeamDao
import fo.CurrentTournamentsConverter
import fo.LastFiveConverter
import fo.RosterConverter

@Database(
    entities = [Team::class],
    version = 6,
    exportSchema = false,
)
abstract class TeamDatabase : RoomDatabase() {

    abstract fun getTeamDao(): TeamDao

    companion object {

        private lateinit var applicationContext: Context

        private lateinit var lastFiveConverter: LastFiveConverter

        private lateinit var currentTournamentsConverter: CurrentTournamentsConverter

        private lateinit var rosterConverter: RosterConverter

        private val databaseLazy = lazy {
            Room.databaseBuilder(applicationContext, TeamDatabase::class.java, "team_database")
                .addTypeConverter(lastFiveConverter)
                .addTypeConverter(currentTournamentsConverter)
                .addTypeConverter(rosterConverter)
                .f()
                .build()
        }

        private val database by databaseLazy

        fun getInstance(
            context: Context,
            lastFiveConverter: LastFiveConverter,
            currentTournamentsConverter: CurrentTournamentsConverter,
            rosterConverter: RosterConverter,
        ): TeamDatabase {
            // These assignments must come before the return, because the lazy block reads all four
            // lateinit fields and would throw if any of them were unset.
            applicationContext = context
            this.lastFiveConverter = lastFiveConverter
            this.currentTournamentsConverter = currentTournamentsConverter
            this.rosterConverter = rosterConverter
            return database
        }
    }
}
