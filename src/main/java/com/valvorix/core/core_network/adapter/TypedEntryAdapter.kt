/*
 * Converts GetPlayerPositionsQuery.Stat_player, built from two required strings, "__typename" and
 * "type", plus a fragment read by PositionsListAdapter. fromJson scans the object for the two
 * strings, rewinds, hands the same object to the fragment adapter, and only then checks that both
 * strings were found. write puts the two strings first and then lets the fragment adapter write
 * after them.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetPlayerPositionsQuery
import com.valvorix.core.core_network.fragment.PositionsListAdapter

public object TypedEntryAdapter : Adapter<GetPlayerPositionsQuery.Stat_player> {
    /**
     * Only these two keys are picked out here; the object's other keys are left for the fragment
     * pass.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetPlayerPositionsQuery.Stat_player {
        var typename: String? = null
        var type: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Re-read the same object for the fragment fields
        reader.rewind()
        // Must come after the rewind; otherwise the reader would sit at the end of the object's
        // fields when the fragment adapter starts.
        val playerPositionFragment = PositionsListAdapter.fromJson(reader, customScalarAdapters)
        // Both checks run after the fragment pass, and a missing __typename is reported before a
        // missing type.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        if (type == null) {
            missingField(reader, "type")
        }
        return GetPlayerPositionsQuery.Stat_player(typename!!, type!!, playerPositionFragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerPositionsQuery.Stat_player,
    ) = write(writer, customScalarAdapters, value)

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerPositionsQuery.Stat_player,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        // Called on the same writer right after type, so the fragment's output follows the two
        // strings.
        PositionsListAdapter.toJson(writer, customScalarAdapters, value.playerPositionFragment)
    }
}
