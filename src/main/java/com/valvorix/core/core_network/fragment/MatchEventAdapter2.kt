/*
 * Converts the player, team and timing of a yellow-red card event between JSON and
 * YellowRedCardFragment. Every field is optional: fromJson keeps whatever keys appear, leaves the
 * others null and never calls missingField. toJson writes all four keys, nulls included.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MatchEventAdapter2 : Adapter<YellowRedCardFragment> {

    private val fieldNames = listOf("player", "team", "matchTime", "stoppageMin")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): YellowRedCardFragment {
        var player: YellowRedCardFragment.Player? = null
        var team: String? = null
        var matchTime: Int? = null
        var stoppageMin: Int? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                // obj(true) buffers the whole player object before TypenameAndStatPlayerAdapter
                // reads it, and nullable() lets a JSON null player become null.
                0 -> player = TypenameAndStatPlayerAdapter.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)

                1 -> team = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                2 -> matchTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)

                3 -> stoppageMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // Arguments are passed by position, so their order has to match the constructor's
        // parameter order: player, team, matchTime, stoppageMin.
        return YellowRedCardFragment(
            player,
            team,
            matchTime,
            stoppageMin
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: YellowRedCardFragment
    ) {
        // The same buffered, nullable wrapper as in fromJson is used here, so a null player is
        // written as JSON null.
        writer.name("player")
        TypenameAndStatPlayerAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.player)

        writer.name("team")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.team)

        writer.name("matchTime")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.matchTime)

        writer.name("stoppageMin")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.stoppageMin)
    }
}
