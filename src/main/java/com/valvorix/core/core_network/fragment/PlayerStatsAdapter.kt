/*
 * Converts a player's detailed career totals, five integer counters, between JSON and
 * PlayerStatsFragment.CareerDetailed. fromJson matches keys by name in any order, stores each in
 * its local, and then requires all five. toJson writes them back in the fixed order of
 * RESPONSE_NAMES. There are no nested objects or fragments, so no rewinding is involved.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import java.io.IOException

object PlayerStatsAdapter : Adapter<PlayerStatsFragment.CareerDetailed> {

    private val RESPONSE_NAMES: List<String> = listOf("matchesPlayed", "goalsScored", "assists",
    "goalsConceded", "cleanSheet")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerStatsFragment.CareerDetailed {
        var matchesPlayed: Int? = null
        var goalsScored: Int? = null
        var assists: Int? = null
        var goalsConceded: Int? = null
        var cleanSheet: Int? = null
        // For example,
        // {"cleanSheet":1,"matchesPlayed":10,"goalsScored":3,"assists":2,"goalsConceded":0} fills
        // all five locals even though cleanSheet comes first, because selectName returns index 4
        // for it.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> matchesPlayed = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> goalsScored = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> assists = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> goalsConceded = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> cleanSheet = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Every counter is mandatory. An object that has every key except assists passes the first
        // two checks and throws at the assists check. Zero is a valid value, because these checks
        // look only for a null local.
        if (matchesPlayed == null) missingField(reader, "matchesPlayed")
        if (goalsScored == null) missingField(reader, "goalsScored")
        if (assists == null) missingField(reader, "assists")
        if (goalsConceded == null) missingField(reader, "goalsConceded")
        if (cleanSheet == null) missingField(reader, "cleanSheet")
        return PlayerStatsFragment.CareerDetailed(
            matchesPlayed = matchesPlayed,
            goalsScored = goalsScored,
            assists = assists,
            goalsConceded = goalsConceded,
            cleanSheet = cleanSheet
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerStatsFragment.CareerDetailed) {
        // Values are written exactly as held, in list order, with no range check.
        writer.name("matchesPlayed")
        IntAdapter.toJson(writer, customScalarAdapters, value.matchesPlayed)

        writer.name("goalsScored")
        IntAdapter.toJson(writer, customScalarAdapters, value.goalsScored)

        writer.name("assists")
        IntAdapter.toJson(writer, customScalarAdapters, value.assists)

        writer.name("goalsConceded")
        IntAdapter.toJson(writer, customScalarAdapters, value.goalsConceded)

        writer.name("cleanSheet")
        IntAdapter.toJson(writer, customScalarAdapters, value.cleanSheet)
    }
}
