/*
 * Acts as the lazy initializer for MatchDatabase's single instance. invoke takes the context and
 * every converter from MatchDatabase's companion fields, registers each converter on a builder for
 * the database named match_database, and builds it.
 */
package etalon.sports.ru.match.db

import androidx.room.Room

// Builds the Room database with the type converters stored by MatchDatabase.create().
internal object MatchDatabaseFactory :
    () -> MatchDatabase {
    /**
     * Works only after MatchDatabase.create() has assigned every companion field; an unassigned
     * one throws on read.
     */
    override fun invoke(): MatchDatabase {
        // addTypeConverter hands Room ready-made converter instances instead of letting Room
        // construct them itself.
        return Room.databaseBuilder(
            MatchDatabase.applicationContext,
            MatchDatabase::class.java,
            "match_database"
        ).addTypeConverter(MatchDatabase.matchOddsLisConverter)
            .addTypeConverter(MatchDatabase.chatMessagesConverters)
            .addTypeConverter(MatchDatabase.eventsConverters)
            .addTypeConverter(MatchDatabase.lastFiveConverters)
            .addTypeConverter(MatchDatabase.lineupPositionLinesConverters)
            .addTypeConverter(MatchDatabase.lineUpsConverter)
            .addTypeConverter(MatchDatabase.matchesConverter)
            .addTypeConverter(MatchDatabase.otherMatchesConverter)
            .addTypeConverter(MatchDatabase.refereesConverters)
            .addTypeConverter(MatchDatabase.summaryStatisticSeasonConverter)
            .addTypeConverter(MatchDatabase.teamSeasonConverter)
            .f()
            .build()
    }
}
