/*
 * A Room database of player and career tables that is built once per process with five type
 * converter instances supplied from outside. create stores the context and converters in companion
 * fields and then reads the lazy instance. The lazy block reads those fields, so the database is
 * built from the values given to the first create call. Later calls store new values, but the
 * instance that was already built keeps its original converters. The schema is version 1 with a
 * destructive fallback, so a version change without a migration recreates the tables and loses the
 * stored rows.
 */
package etalon.sports.ru.player.data.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import converter.LastMatchesConverter
import converter.NationalityConverter
import converter.PlayerCareersConverter
import converter.PlayerSeasonStatConverter
import converter.StatByYearTeamConverter

import dao.PlayerCareerDao
import dao.PlayerDao

@Database(
    entities = [playerdata.PlayerEntity::class, careerdata.PlayerCareerEntity::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(
    LastMatchesConverter::class,
    NationalityConverter::class,
    PlayerCareersConverter::class,
    PlayerSeasonStatConverter::class,
    StatByYearTeamConverter::class
)
internal abstract class SquadDatabase: RoomDatabase() {

    abstract fun getPlayerDao(): PlayerDao

    abstract fun getPlayerCareerDao(): PlayerCareerDao

    companion object {

        private lateinit var applicationContext: Context
        private lateinit var lastMatchesConverter: LastMatchesConverter
        private lateinit var nationalityConverter: NationalityConverter
        private lateinit var playerCareersConverter: PlayerCareersConverter
        private lateinit var playerSeasonStatConverter: PlayerSeasonStatConverter
        private lateinit var statByYearTeamConverter: StatByYearTeamConverter

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls build only one
         * database. Every lateinit field must be set before value is read, or an
         * UninitializedPropertyAccessException is thrown.
         */
        private val databaseLazy = lazy {
            Room.databaseBuilder(
                applicationContext,
                SquadDatabase::class.java,
                "squad_database"
            ).addTypeConverter(lastMatchesConverter)
                .addTypeConverter(nationalityConverter)
                .addTypeConverter(playerCareersConverter)
                .addTypeConverter(playerSeasonStatConverter)
                .addTypeConverter(statByYearTeamConverter)
                .fallbackToDestructiveMigration()
                .build()
        }

        /**
         * This is private, so the instance is reached only through create, which sets the fields
         * first.
         */
        private fun getInstance(): SquadDatabase = databaseLazy.value

        fun create(applicationContext: Context,
            lastMatchesConverter: LastMatchesConverter,
            nationalityConverter: NationalityConverter,
            playerCareersConverter: PlayerCareersConverter,
            playerSeasonStatConverter: PlayerSeasonStatConverter,
            statByYearTeamConverter: StatByYearTeamConverter): SquadDatabase {

            // The assignments must run before getInstance, because the lazy builder reads these
            // fields on first access.
            this.applicationContext = applicationContext
            this.lastMatchesConverter = lastMatchesConverter
            this.nationalityConverter = nationalityConverter
            this.playerCareersConverter = playerCareersConverter
            this.playerSeasonStatConverter = playerSeasonStatConverter
            this.statByYearTeamConverter = statByYearTeamConverter
            return getInstance()
        }
    }
}
