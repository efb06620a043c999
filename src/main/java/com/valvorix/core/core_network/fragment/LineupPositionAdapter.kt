/*
 * Decodes and encodes PlayerPositionFragment.Position, whose three fields are all required.
 * fromJson collects the position, side and play count through their own adapters in whatever order
 * the keys arrive, then rejects the object if any of them is absent. toJson writes the three pairs
 * in a fixed order without opening or closing the object itself.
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

object LineupPositionAdapter : Adapter<PlayerPositionFragment.Position> {
    /**
     * The branch indices 0, 1 and 2 in fromJson follow this list's order, so reordering or
     * inserting names here means renumbering those branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "position",
        "positionSide",
        "positionTimesPlayed"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerPositionFragment.Position {
        var position: PositionLineup? = null
        var positionSide: PositionSide? = null
        var positionTimesPlayed: Int? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> position = PositionLineupAdapter.fromJson(reader, customScalarAdapters)
                1 -> positionSide = PositionSideAdapter.fromJson(reader, customScalarAdapters)
                2 -> positionTimesPlayed = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The checks run in this order and missingField throws, so only the first absent field is
        // reported: an object holding just positionSide and positionTimesPlayed fails on
        // "position".
        if (position == null) {
            missingField(reader, "position")
        }
        if (positionSide == null) {
            missingField(reader, "positionSide")
        }
        if (positionTimesPlayed == null) {
            missingField(reader, "positionTimesPlayed")
        }

        return PlayerPositionFragment.Position(position, positionSide, positionTimesPlayed)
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
