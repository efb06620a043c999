/*
 * Converts a player's statistics object in PlayerStatFragment between JSON and Kotlin, eleven
 * numeric values in all. fromJson fills one nullable local per key, then requires the eight
 * counters the data class takes as non-null while letting saves, percentageDuelsWon and
 * totalAttAssists stay null. toJson writes every key back using the same nullable or non-null
 * adapter that reads it, so a parsed value re-serialises to the same key set.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

internal object StatisticsAdapter : Adapter<PlayerStatFragment.Stat> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerStatFragment.Stat {
        // Locals start as null so the post-loop checks can detect keys that never appeared.
        var matchesPlayed: Int? = null
        var goalsConceded: Int? = null
        var goalsScored: Int? = null
        var cleanSheet: Int? = null
        var saves: Int? = null
        var assists: Int? = null
        var redCards: Int? = null
        var yellowCards: Int? = null
        var percentageDuelsWon: Double? = null
        var totalAttAssists: Int? = null
        var substitutedIn: Int? = null

        // Each recognised key routes to its slot by index, so "yellowCards" gives 7; parsing stops
        // at the first result that has no case.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES_1)) {
                0 -> matchesPlayed = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> goalsConceded = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> goalsScored = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> cleanSheet = IntAdapter.fromJson(reader, customScalarAdapters)
                // Unlike the counters around it, saves uses NullableIntAdapter, so a JSON null is
                // accepted here and kept as null.
                4 -> saves = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> assists = IntAdapter.fromJson(reader, customScalarAdapters)
                6 -> redCards = IntAdapter.fromJson(reader, customScalarAdapters)
                7 -> yellowCards = IntAdapter.fromJson(reader, customScalarAdapters)
                // The only fractional value; it is read as a Double and, like saves, may be null.
                8 -> percentageDuelsWon = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                9 -> totalAttAssists = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                10 -> substitutedIn = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The eight required counters are checked in list order, so when several are missing the
        // error names the first, for example matchesPlayed before goalsScored; missingField never
        // returns, which lets these values be passed below as non-null Int.
        if (matchesPlayed == null) missingField(reader, "matchesPlayed")
        if (goalsConceded == null) missingField(reader, "goalsConceded")
        if (goalsScored == null) missingField(reader, "goalsScored")
        if (cleanSheet == null) missingField(reader, "cleanSheet")
        if (assists == null) missingField(reader, "assists")
        if (redCards == null) missingField(reader, "redCards")
        if (yellowCards == null) missingField(reader, "yellowCards")
        if (substitutedIn == null) missingField(reader, "substitutedIn")

        return PlayerStatFragment.Stat(
            matchesPlayed = matchesPlayed,
            goalsConceded = goalsConceded,
            goalsScored = goalsScored,
            cleanSheet = cleanSheet,
            saves = saves,
            assists = assists,
            redCards = redCards,
            yellowCards = yellowCards,
            percentageDuelsWon = percentageDuelsWon,
            totalAttAssists = totalAttAssists,
            substitutedIn = substitutedIn
        )
    }

    /**
     * Writes all eleven keys in list order inside an object the caller has opened, emitting JSON
     * null for the three nullable statistics when they have no value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerStatFragment.Stat) {
        writer.name(RESPONSE_NAMES_1[0])
        IntAdapter.toJson(writer, customScalarAdapters, value.matchesPlayed)
        writer.name(RESPONSE_NAMES_1[1])
        IntAdapter.toJson(writer, customScalarAdapters, value.goalsConceded)
        writer.name(RESPONSE_NAMES_1[2])
        IntAdapter.toJson(writer, customScalarAdapters, value.goalsScored)
        writer.name(RESPONSE_NAMES_1[3])
        IntAdapter.toJson(writer, customScalarAdapters, value.cleanSheet)
        writer.name(RESPONSE_NAMES_1[4])
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.saves)
        writer.name(RESPONSE_NAMES_1[5])
        IntAdapter.toJson(writer, customScalarAdapters, value.assists)
        writer.name(RESPONSE_NAMES_1[6])
        IntAdapter.toJson(writer, customScalarAdapters, value.redCards)
        writer.name(RESPONSE_NAMES_1[7])
        IntAdapter.toJson(writer, customScalarAdapters, value.yellowCards)
        writer.name(RESPONSE_NAMES_1[8])
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.percentageDuelsWon)
        writer.name(RESPONSE_NAMES_1[9])
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalAttAssists)
        writer.name(RESPONSE_NAMES_1[10])
        IntAdapter.toJson(writer, customScalarAdapters, value.substitutedIn)
    }

    /**
     * Adding a statistic means appending its name here, adding a matching case number in fromJson,
     * and adding a writer.name(RESPONSE_NAMES_1[n]) pair in toJson.
     */
    private val RESPONSE_NAMES_1: List<String> = listOf(
        "matchesPlayed",
        "goalsConceded",
        "goalsScored",
        "cleanSheet",
        "saves",
        "assists",
        "redCards",
        "yellowCards",
        "percentageDuelsWon",
        "totalAttAssists",
        "substitutedIn"
    )
}
