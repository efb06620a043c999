/*
 * Converts PlayerPositionFragment to and from JSON. Its single key, positions, is an optional
 * array whose elements are read and written by PositionAdapter_PlayerPositionFragmentAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PlayerPositionFragmentAdapter : Adapter<PlayerPositionFragment> {
    private val RESPONSE_NAMES = listOf("positions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerPositionFragment {
        var positions: List<PlayerPositionFragment.Position>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() reads each element as an object, list() reads the array, and nullable()
                // lets a JSON null through. An absent key also leaves positions null, so no
                // missingField check is needed.
                0 -> positions = PositionAdapter_PlayerPositionFragmentAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return PlayerPositionFragment(
            positions = positions,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerPositionFragment) {
        writer.name("positions")
        PositionAdapter_PlayerPositionFragmentAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.positions)
    }
}
