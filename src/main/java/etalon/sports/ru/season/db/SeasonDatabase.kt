/*
 * Declares a Room database of DefaultSeason rows at schema version 1, which is handed a
 * StatisticTeamSeasonConverter instance as its type converter. The companion keeps one instance
 * for the process. open stores the context and converter, then returns the lazily built database.
 * Only the values stored before the first build are used; later calls overwrite the fields but
 * receive the same instance.
 */
package etalon.sports.ru.season.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ym.SeasonDao
import zm.StatisticTeamSeasonConverter

@Database(
    entities = [DefaultSeason::class],
    version = 1
)
@TypeConverters(
    value = [StatisticTeamSeasonConverter::class]
)
abstract class SeasonDatabase : RoomDatabase() {

    abstract fun getStatisticDao(): SeasonDao

    companion object {

        private lateinit var applicationContext: Context

        private lateinit var statisticTeamSeasonConverter: StatisticTeamSeasonConverter

        /**
         * Built on first access; open must have set both lateinit fields before then, or the
         * access throws.
         */
        private val database by lazy {
                Room.databaseBuilder(
                    applicationContext,
                    SeasonDatabase::class.java,
                    "season_database"
                )
                    .addTypeConverter(statisticTeamSeasonConverter)
                    .f()
                    .build()
        }

        fun open(context: Context, statisticTeamSeasonConverter: StatisticTeamSeasonConverter): SeasonDatabase {
            applicationContext = context
            this.statisticTeamSeasonConverter = statisticTeamSeasonConverter
            return database
        }

    }


}
