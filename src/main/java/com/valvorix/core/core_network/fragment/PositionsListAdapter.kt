/*
 * Reads and writes PlayerPositionFragment, whose only field is an optional array of position
 * objects parsed by LineupPositionAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PositionsListAdapter : Adapter<PlayerPositionFragment> {
    private val RESPONSE_NAMES = listOf("positions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerPositionFragment {
        var positions: List<PlayerPositionFragment.Position>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The wrappers apply inside out: obj() reads each element object, list() reads the
                // array, and nullable() maps a JSON null to null. An empty array gives an empty
                // list.
                0 -> positions = LineupPositionAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // With no positions key at all, the fragment is still built, with positions null.
        return PlayerPositionFragment(
            positions = positions,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerPositionFragment) {
        writer.name("positions")
        LineupPositionAdapter
            .obj()
            .list()
            .nullable()
            .toJson(writer, customScalarAdapters, value.positions)
    }
}
