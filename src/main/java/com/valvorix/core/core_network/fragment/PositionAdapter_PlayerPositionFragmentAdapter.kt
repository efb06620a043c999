/*
 * Converts one PlayerPositionFragment.Position entry between JSON and objects: a lineup position,
 * a side and a times-played count, all required. The position and side go through
 * PositionLineupAdapter and PositionSideAdapter, and the count goes through IntAdapter.
 * PlayerPositionFragmentAdapter uses this adapter for each element of its positions list.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.type.PositionLineup
import com.valvorix.core.core_network.type.PositionSide
import com.valvorix.core.core_network.type.adapter.PositionLineupAdapter
import com.valvorix.core.core_network.type.adapter.PositionSideAdapter

object PositionAdapter_PlayerPositionFragmentAdapter : Adapter<PlayerPositionFragment.Position> {
    /**
     * Order matters here: indexes 0, 1 and 2 select position, positionSide and positionTimesPlayed
     * in fromJson.
     */
    private val RESPONSE_NAMES = listOf("position", "positionSide", "positionTimesPlayed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerPositionFragment.Position {
        var position: PositionLineup? = null
        var positionSide: PositionSide? = null
        var positionTimesPlayed: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> position = PositionLineupAdapter.fromJson(reader, customScalarAdapters)
                1 -> positionSide = PositionSideAdapter.fromJson(reader, customScalarAdapters)
                2 -> positionTimesPlayed = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each absent key throws through missingField, checked in declaration order. An object
        // holding only position and positionSide fails on positionTimesPlayed, while one carrying
        // all three, with a count of 4, yields a Position with positionTimesPlayed = 4.
        return PlayerPositionFragment.Position(
            position = position ?: missingField(reader, "position"),
            positionSide = positionSide ?: missingField(reader, "positionSide"),
            positionTimesPlayed = positionTimesPlayed ?: missingField(reader, "positionTimesPlayed"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerPositionFragment.Position) {
        writer.name("position")
        PositionLineupAdapter.toJson(writer, customScalarAdapters, value.position)
        writer.name("positionSide")
        PositionSideAdapter.toJson(writer, customScalarAdapters, value.positionSide)
        writer.name("positionTimesPlayed")
        IntAdapter.toJson(writer, customScalarAdapters, value.positionTimesPlayed)
    }
}
