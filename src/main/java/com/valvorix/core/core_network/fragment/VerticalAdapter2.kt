/*
 * Maps an object holding a required vertical point to Coordinates and back. The point is parsed
 * and written by PointFragmentAdapter wrapped in obj(), which enters and leaves the nested object
 * around the inner adapter. No nullable() wrapper is used, so a JSON null for vertical is not
 * accepted as a value.
 */
package com.valvorix.core.core_network.fragment

import com.valvorix.core.core_network.fragment.MatchSquadLineUpListFragment.Vertical
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object VerticalAdapter2 : Adapter<Coordinates> {
    private val RESPONSE_NAMES = listOf("vertical")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Coordinates {
        var vertical: Vertical? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> vertical = PointFragmentAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // This is reached only when the vertical key never appeared in the object.
        if (vertical == null) {
            missingField(reader, "vertical")
        }

        return Coordinates(vertical)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Coordinates) {
        writer.name("vertical")
        PointFragmentAdapter.obj().toJson(writer, customScalarAdapters, value.vertical)
    }
}
