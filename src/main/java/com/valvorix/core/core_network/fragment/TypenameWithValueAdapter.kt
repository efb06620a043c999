/*
 * Builds MatchEvents.Player from one JSON object read twice: first for __typename alone, then in
 * full by PersonFragmentAdapter3 into statPlayerFragment after a rewind.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypenameWithValueAdapter : Adapter<MatchEvents.Player> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchEvents.Player {
        var __typename: String? = null
        while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
        }
        }
        reader.rewind()
        // Without the rewind above, this adapter would start where the loop stopped and would not
        // see the keys the loop already consumed.
        val statPlayerFragment = PersonFragmentAdapter3.fromJson(reader, customScalarAdapters)
        __typename ?: missingField(reader, "__typename")
        return MatchEvents.Player(
            __typename = __typename,
            statPlayerFragment = statPlayerFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchEvents.Player) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No separate key is written for statPlayerFragment; its fields are merged into the object
        // that holds __typename.
        PersonFragmentAdapter3.toJson(writer, customScalarAdapters, value.statPlayerFragment)
    }
}
