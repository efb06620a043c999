/*
 * Converts one lineup player JSON object to TeamLineupFragment.LineupPlayer and back. fromJson
 * fills one local for each known key as selectName reports it, so input key order does not matter,
 * then builds the result. toJson writes the four keys in list order. The JSON key jersey_number
 * maps to jerseyNumber, type goes through StatTypePlayerAdapter, and player is a nested object
 * parsed by PlayerInfoAdapter.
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

object LineupPlayerFragmentAdapter : Adapter<TeamLineupFragment.LineupPlayer> {
    
    /**
     * Each entry's position is the index matched by a branch in fromJson, so reordering entries
     * means renumbering those branches.
     */
    private val FIELD_NAMES = listOf(
        "jersey_number",
        "type",
        "lineupStarting",
        "player"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TeamLineupFragment.LineupPlayer {
        var jerseyNumber: String? = null
        var type: StatTypePlayer? = null
        var lineupStarting: Boolean? = null
        var player: TeamLineupFragment.Player? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> jerseyNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = StatTypePlayerAdapter.fromJson(reader, customScalarAdapters)
                2 -> lineupStarting = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets player be JSON null, in which case the player stays null.
                3 -> player = PlayerInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // jersey_number, type and lineupStarting must all be present, and missingField throws with
        // the JSON key name. For example, an object lacking lineupStarting fails instead of
        // defaulting to false.
        return TeamLineupFragment.LineupPlayer(
            jerseyNumber = jerseyNumber ?: missingField(reader, "jersey_number"),
            type = type ?: missingField(reader, "type"),
            lineupStarting = lineupStarting ?: missingField(reader, "lineupStarting"),
            player = player
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TeamLineupFragment.LineupPlayer
    ) {
        writer.name("jersey_number")
        StringAdapter.toJson(writer, customScalarAdapters, value.jerseyNumber)
        writer.name("type")
        StatTypePlayerAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("lineupStarting")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.lineupStarting)
        writer.name("player")
        PlayerInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.player)
    }
}
