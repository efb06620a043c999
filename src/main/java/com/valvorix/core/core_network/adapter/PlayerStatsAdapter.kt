/*
 * Maps a player's per-season match statistics between JSON and PlayerMatchStats, which holds seven
 * nullable integer counters. fromJson fills local slots by matching field names, so fields may
 * arrive in any order. toJson always emits all seven names in the fixed RESPONSE_NAMES order and
 * writes null for unset values.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery

object PlayerStatsAdapter : Adapter<GetPlayerStatisticsBySeasonIdQuery.PlayerMatchStats> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPlayerStatisticsBySeasonIdQuery.PlayerMatchStats {
        // Each slot stays null if its field is missing or null in the JSON. No field is required,
        // so there are no missingField checks.
        var _minutesPlayed: Int? = null
        var _goalsScored: Int? = null
        var _assists: Int? = null
        var _goalsConceded: Int? = null
        var _cleanSheet: Int? = null
        var _redCards: Int? = null
        var _yellowCards: Int? = null

        while (true) {
            // The index from selectName lines up with RESPONSE_NAMES. For example, a "redCards"
            // key gives 5 and fills _redCards. The loop ends on any value outside 0..6.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _minutesPlayed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> _goalsScored = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> _assists = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> _goalsConceded = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> _cleanSheet = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> _redCards = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> _yellowCards = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response of {"assists": 3} yields a PlayerMatchStats with assists = 3 and the other
        // six fields null.
        return GetPlayerStatisticsBySeasonIdQuery.PlayerMatchStats(
            minutesPlayed = _minutesPlayed,
            goalsScored = _goalsScored,
            assists = _assists,
            goalsConceded = _goalsConceded,
            cleanSheet = _cleanSheet,
            redCards = _redCards,
            yellowCards = _yellowCards
        )
    }

    /**
     * Writes fields only. The surrounding braces belong to the caller's obj() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: GetPlayerStatisticsBySeasonIdQuery.PlayerMatchStats) {
        writer.name("minutesPlayed")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.minutesPlayed)
        writer.name("goalsScored")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.goalsScored)
        writer.name("assists")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.assists)
        writer.name("goalsConceded")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.goalsConceded)
        writer.name("cleanSheet")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.cleanSheet)
        writer.name("redCards")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.redCards)
        writer.name("yellowCards")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.yellowCards)
    }

    /**
     * The order of this list fixes the indices used in fromJson. Reordering it without reordering
     * the when branches would put values into the wrong fields.
     */
    private val RESPONSE_NAMES = listOf("minutesPlayed", "goalsScored", "assists", "goalsConceded", "cleanSheet", "redCards",
        "yellowCards")
}
