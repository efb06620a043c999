/*
 * Converts a player's career stat block, PlayerCareerPeriodFragment.StatPlayerCareer, between JSON
 * and Kotlin. fromJson collects up to ten fields in any order into local variables and then builds
 * the object. It requires the five player counts but allows the four coach totals and the nested
 * statSeason to be null. toJson writes all ten fields in the fixed order of RESPONSE_FIELDS, so
 * nullable ones appear as explicit JSON null rather than being dropped.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TeamStatsAdapter : Adapter<PlayerCareerPeriodFragment.StatPlayerCareer> {

    /**
     * selectName returns a position in this list, and the when branches in fromJson are keyed by
     * those positions. Reordering or inserting a name here therefore means renumbering every
     * branch.
     */
    private val RESPONSE_FIELDS = listOf("matchesPlayed", "goalsScored", "assists", "goalsConceded", "cleanSheet", "totalGamesDrawCoach", "totalGamesWonCoach", "totalGamesLostCoach", "totalGamesCoach", "statSeason")

    override fun fromJson(reader: JsonReader,
                          customScalarAdapters: CustomScalarAdapters): PlayerCareerPeriodFragment.StatPlayerCareer {
        // Every local starts null, so after the loop null means the field never appeared or, for
        // the nullable fields, arrived as null.
        var matchesPlayed: kotlin.Int? = null
        var goalsScored: kotlin.Int? = null
        var assists: kotlin.Int? = null
        var goalsConceded: kotlin.Int? = null
        var cleanSheet: kotlin.Int? = null
        var totalGamesDrawCoach: kotlin.Int? = null
        var totalGamesWonCoach: kotlin.Int? = null
        var totalGamesLostCoach: kotlin.Int? = null
        var totalGamesCoach: kotlin.Int? = null
        var statSeason: PlayerCareerPeriodFragment.StatSeason? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // The first five fields use the non-null IntAdapter, unlike the coach totals
                // below, which use NullableIntAdapter.
                0 -> matchesPlayed = IntAdapter.fromJson(reader,
                    customScalarAdapters)
                1 -> goalsScored = IntAdapter.fromJson(reader,
                    customScalarAdapters)
                2 -> assists = IntAdapter.fromJson(reader,
                    customScalarAdapters)
                3 -> goalsConceded = IntAdapter.fromJson(reader,
                    customScalarAdapters)
                4 -> cleanSheet = IntAdapter.fromJson(reader,
                    customScalarAdapters)
                // Coach totals may be absent or null; either way they stay null and are passed
                // through without checks.
                5 -> totalGamesDrawCoach = NullableIntAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                6 -> totalGamesWonCoach = NullableIntAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                7 -> totalGamesLostCoach = NullableIntAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                8 -> totalGamesCoach = NullableIntAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                // statSeason is an unbuffered nested object read by IdTournamentAdapter and
                // wrapped so that a JSON null yields a null StatSeason.
                9 -> statSeason =
                    IdTournamentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Worked example:
        // {"matchesPlayed":10,"goalsScored":3,"assists":2,"goalsConceded":0,"cleanSheet":4} yields
        // those counts and null for all five optional fields. Dropping cleanSheet makes
        // missingField throw instead.
        return PlayerCareerPeriodFragment.StatPlayerCareer(
            matchesPlayed ?: missingField(reader, "matchesPlayed"),
            goalsScored ?: missingField(reader, "goalsScored"),
            assists ?: missingField(reader, "assists"),
            goalsConceded ?: missingField(reader, "goalsConceded"),
            cleanSheet ?: missingField(reader, "cleanSheet"),
            totalGamesDrawCoach, totalGamesWonCoach,
            totalGamesLostCoach, totalGamesCoach, statSeason)
    }

    override fun toJson(writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: PlayerCareerPeriodFragment.StatPlayerCareer) {
        // Every field is written unconditionally, even null coach totals, so the output always has
        // ten keys.
        writer.name("matchesPlayed")
        IntAdapter.toJson(writer, customScalarAdapters, value.matchesPlayed)
        writer.name("goalsScored")
        IntAdapter.toJson(writer, customScalarAdapters, value.goalsScored)
        writer.name("assists")
        IntAdapter.toJson(writer, customScalarAdapters, value.assists)
        writer.name("goalsConceded")
        IntAdapter.toJson(writer, customScalarAdapters,
            value.goalsConceded)
        writer.name("cleanSheet")
        IntAdapter.toJson(writer, customScalarAdapters, value.cleanSheet)
        writer.name("totalGamesDrawCoach")
        NullableIntAdapter.toJson(writer, customScalarAdapters,
            value.totalGamesDrawCoach)
        writer.name("totalGamesWonCoach")
        NullableIntAdapter.toJson(writer, customScalarAdapters,
            value.totalGamesWonCoach)
        writer.name("totalGamesLostCoach")
        NullableIntAdapter.toJson(writer, customScalarAdapters,
            value.totalGamesLostCoach)
        writer.name("totalGamesCoach")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalGamesCoach)
        writer.name("statSeason")
        IdTournamentAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.statSeason)
    }
}
