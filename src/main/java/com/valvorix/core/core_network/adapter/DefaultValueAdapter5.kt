/*
 * Converts a JSON object holding one nullable defaultValue string into
 * GetTagPersonHeaderDataByIdQuery.Title and back. fromJson reads names from an object its caller
 * has already opened, and toJson writes only the name/value pair, so beginObject and endObject are
 * left to the caller, for example through obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery

internal object DefaultValueAdapter5 : Adapter<GetTagPersonHeaderDataByIdQuery.Title> {
    private val RESPONSE_NAMES = listOf(
        "defaultValue",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagPersonHeaderDataByIdQuery.Title {
        var defaultValue: String? = null
        // The loop ends once selectName returns anything but 0, which happens when the object has
        // no more names. An absent or JSON-null defaultValue leaves the field null.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return GetTagPersonHeaderDataByIdQuery.Title(
            defaultValue = defaultValue,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagPersonHeaderDataByIdQuery.Title,
    ) {
        writer.name("defaultValue")

        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
