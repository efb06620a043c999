/*
 * Converts StructuredBodyFragment.OnBodyYoutube to and from a JSON object with an optional integer
 * start and a required string source. Both directions handle the two keys in the same order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object OnBodyYoutubeAdapter : Adapter<StructuredBodyFragment.OnBodyYoutube> {
    private val RESPONSE_KEYS = listOf("start", "source")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): StructuredBodyFragment.OnBodyYoutube {
        var start: Int? = null
        var source: String? = null
        // Keys are matched by name, so either order works. Any index other than 0 or 1 ends the
        // loop.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> start = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> source = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // {"source":"abc"} gives start = null and source = "abc". Without source, missingField
        // throws.
        return StructuredBodyFragment.OnBodyYoutube(
            start = start,
            source = source ?: missingField(reader, "source")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StructuredBodyFragment.OnBodyYoutube
    ) {
        writer.name("start")
        // A null start is written as JSON null, so both keys always appear in the output.
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.start)

        writer.name("source")
        StringAdapter.toJson(writer, customScalarAdapters, value.source)
    }
}
