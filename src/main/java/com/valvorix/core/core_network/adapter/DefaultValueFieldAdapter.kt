/*
 * Converts the Subtitle object of GetTagTeamHeaderDataByIdQuery to and from JSON, with one
 * nullable string field, defaultValue. Neither method calls beginObject or endObject, so the
 * reader and writer must already be positioned inside the object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

object DefaultValueFieldAdapter : Adapter<GetTagTeamHeaderDataByIdQuery.Subtitle> {
    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagTeamHeaderDataByIdQuery.Subtitle {
        // Stays null when the key never appears or its JSON value is null, and both cases give a
        // Subtitle with a null defaultValue rather than an error.
        var _defaultValue: String? = null

        while (true) {
            // Index 0 is the position of defaultValue in RESPONSE_NAMES, and any other result ends
            // the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _defaultValue = NullableStringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        return GetTagTeamHeaderDataByIdQuery.Subtitle(
            defaultValue = _defaultValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTeamHeaderDataByIdQuery.Subtitle
    ) {
        // The key is written even when defaultValue is null, so the output carries an explicit
        // JSON null.
        writer.name("defaultValue")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.defaultValue
        )
    }
}
