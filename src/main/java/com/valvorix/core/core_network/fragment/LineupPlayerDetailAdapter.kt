/*
 * Converts MatchTeamDetailFragment.Lineup, one lineup slot, between JSON and Kotlin. fromJson
 * reads the jersey number, the player type through StatTypePlayerAdapter, the starting flag, and a
 * nested player handed to LineupDetailPlayerAdapter. The first three are required, and player may
 * be absent or null. toJson writes the same four fields back in list order, using the same player
 * adapter chain.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.type.StatTypePlayer
import com.valvorix.core.core_network.type.adapter.StatTypePlayerAdapter

object LineupPlayerDetailAdapter : Adapter<MatchTeamDetailFragment.Lineup> {
    private val RESPONSE_NAMES = listOf("jersey_number", "type", "lineupStarting", "player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchTeamDetailFragment.Lineup {
        var jersey_number: String? = null
        var type: StatTypePlayer? = null
        var lineupStarting: Boolean? = null
        var player: MatchTeamDetailFragment.Player? = null
        // Keys may arrive in any order, and the loop ends on any selectName result outside 0 to 3.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> jersey_number = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = StatTypePlayerAdapter.fromJson(reader, customScalarAdapters)
                2 -> lineupStarting = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // obj() handles the braces of the player object, since LineupDetailPlayerAdapter
                // itself never begins or ends an object.
                3 -> player = LineupDetailPlayerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An object with jersey_number, type and lineupStarting but no player still gives a Lineup
        // whose player is null, while one without lineupStarting fails.
        return MatchTeamDetailFragment.Lineup(
            jersey_number = jersey_number ?: missingField(reader, "jersey_number"),
            type = type ?: missingField(reader, "type"),
            lineupStarting = lineupStarting ?: missingField(reader, "lineupStarting"),
            player = player
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamDetailFragment.Lineup) {
        writer.name("jersey_number")
        StringAdapter.toJson(writer, customScalarAdapters, value.jersey_number)
        writer.name("type")
        StatTypePlayerAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("lineupStarting")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.lineupStarting)
        writer.name("player")
        LineupDetailPlayerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.player)
    }
}
