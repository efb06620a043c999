/*
 * Provides one process-wide Room database for standings, built lazily on the first getDatabase
 * call from the context and type converter passed there. Later calls overwrite the stored
 * arguments but return the instance already built.
 */
package etalon.sports.ru.standing.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import converters.TeamStandingLineConverters
import dao.StandingDao

abstract class StandingDatabase : RoomDatabase() {
    abstract fun standingDao(): StandingDao

    companion object {
        /**
         * Reads the lateinit fields when first evaluated, so it works only after getDatabase has
         * set them. A schema change without a migration drops and recreates the tables.
         */
        private val databaseLazy: Lazy<StandingDatabase> = lazy {
            Room.databaseBuilder(
                applicationContext,
                StandingDatabase::class.java,
                "standing_database"
            ).addTypeConverter(teamStandingLineConverters).fallbackToDestructiveMigration().build()
        }

        private val instance: StandingDatabase by databaseLazy

        /**
         * The fields must be assigned before instance is read; otherwise the builder throws for an
         * uninitialized lateinit property.
         */
        fun getDatabase(context: Context, teamStandingLineConverters: TeamStandingLineConverters): StandingDatabase {
            applicationContext = context
            this.teamStandingLineConverters = teamStandingLineConverters
            return instance
        }

        private lateinit var applicationContext: Context
        private lateinit var teamStandingLineConverters: TeamStandingLineConverters
    }
}
