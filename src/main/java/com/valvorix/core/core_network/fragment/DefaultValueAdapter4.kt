/*
 * Reads and writes an object carrying one optional string, defaultValue, into and out of
 * TagPersonInfoFragment.LastNameAlt.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

object DefaultValueAdapter4 : Adapter<TagPersonInfoFragment.LastNameAlt> {

    private val RESPONSE_NAMES = listOf("defaultValue")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPersonInfoFragment.LastNameAlt {
        var defaultValue: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // There is no missingField check, so an object without defaultValue, or with it
                // set to JSON null, still parses and gives a LastNameAlt whose defaultValue is
                // null.
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return TagPersonInfoFragment.LastNameAlt(
            defaultValue = defaultValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagPersonInfoFragment.LastNameAlt,
    ) {
        // The key is always written, as JSON null when defaultValue is null.
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
