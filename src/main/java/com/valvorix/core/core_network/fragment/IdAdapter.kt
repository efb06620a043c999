/*
 * Converts BracketFragment's Winner to and from JSON using only its "id" string field, read and
 * written with StringAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object IdAdapter : Adapter<BracketFragment.Winner> {
    private val RESPONSE_NAMES = listOf("id")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BracketFragment.Winner {
        var id: String? = null

        // The loop keeps going while selectName returns 0 (the index of "id" in RESPONSE_NAMES);
        // any other result ends reading.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField never returns normally, which is what lets id be used as non-null when
        // building Winner below.
        if (id == null) {
            missingField(reader, "id")
        }
        return BracketFragment.Winner(id = id)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BracketFragment.Winner,
    ) {
        // No beginObject or endObject is written here, so the caller must already have opened the
        // enclosing object.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
