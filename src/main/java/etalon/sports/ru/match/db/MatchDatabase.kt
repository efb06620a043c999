/*
 * Keeps one process-wide Room database for match data. create() stores the context and eleven type
 * converters in companion fields, then reads the lazy database property, whose first access runs
 * MatchDatabaseFactory to build the database from those fields. Those fields must be assigned
 * before that first access, since reading an unassigned lateinit field throws. Later create()
 * calls overwrite the fields but return the instance already built, so their new arguments do not
 * reach it.
 */
package etalon.sports.ru.match.db

import android.content.Context
import androidx.room.RoomDatabase
import converters.ChatMessagesConverters
import converters.EventsConverters
import converters.LastFiveConverters
import converters.LineUpsConverter
import converters.LineupPositionLinesConverters
import converters.MatchesConverter
import converters.OtherMatchesConverter
import converters.RefereesConverters
import converters.SummaryStatisticSeasonConverter
import converters.TeamSeasonConverter
import dao.MatchDao
import oddsconverters.MatchOddsListConverter

abstract class MatchDatabase : RoomDatabase() {

    companion object {

        /**
         * lazy uses its default synchronized mode, so concurrent first reads build the database
         * once; the factory object is the initializer.
         */
        private val database: MatchDatabase by lazy(MatchDatabaseFactory)

        // Set by create() before the database is first built by MatchDatabaseFactory.
        internal lateinit var applicationContext: Context

        /**
         * MatchDatabaseFactory reads this and the converter fields below when it sets up the
         * builder.
         */
        internal lateinit var matchOddsLisConverter: MatchOddsListConverter

        internal lateinit var chatMessagesConverters: ChatMessagesConverters

        internal lateinit var eventsConverters: EventsConverters

        internal lateinit var lastFiveConverters: LastFiveConverters

        internal lateinit var lineupPositionLinesConverters: LineupPositionLinesConverters

        internal lateinit var lineUpsConverter: LineUpsConverter

        internal lateinit var matchesConverter: MatchesConverter

        internal lateinit var otherMatchesConverter: OtherMatchesConverter

        internal lateinit var refereesConverters: RefereesConverters

        internal lateinit var summaryStatisticSeasonConverter: SummaryStatisticSeasonConverter

        internal lateinit var teamSeasonConverter: TeamSeasonConverter

        /**
         * Every field must be assigned before the return line reads database. Otherwise the
         * factory would hit an uninitialized lateinit field and throw.
         */
        fun create(
            context: Context,
            matchOddsLisConverter: MatchOddsListConverter,
            chatMessagesConverters: ChatMessagesConverters,
            eventsConverters: EventsConverters,
            lastFiveConverters: LastFiveConverters,
            lineupPositionLinesConverters: LineupPositionLinesConverters,
            lineUpsConverter: LineUpsConverter,
            matchesConverter: MatchesConverter,
            otherMatchesConverter: OtherMatchesConverter,
            refereesConverters: RefereesConverters,
            summaryStatisticSeasonConverter: SummaryStatisticSeasonConverter,
            teamSeasonConverter: TeamSeasonConverter
        ): MatchDatabase {
            this.applicationContext = context
            this.matchOddsLisConverter = matchOddsLisConverter
            this.chatMessagesConverters = chatMessagesConverters
            this.eventsConverters = eventsConverters
            this.lastFiveConverters = lastFiveConverters
            this.lineupPositionLinesConverters = lineupPositionLinesConverters
            this.lineUpsConverter = lineUpsConverter
            this.matchesConverter = matchesConverter
            this.otherMatchesConverter = otherMatchesConverter
            this.refereesConverters = refereesConverters
            this.summaryStatisticSeasonConverter = summaryStatisticSeasonConverter
            this.teamSeasonConverter = teamSeasonConverter
            // The first read runs the factory and caches the result; every later read returns that
            // cached instance.
            return database
        }
    }

    /**
     * Abstract accessor; the database instance built by Room supplies the DAO implementation.
     */
    abstract val matchDao: MatchDao
}
