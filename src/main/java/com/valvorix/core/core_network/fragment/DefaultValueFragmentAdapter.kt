/*
 * Decodes and encodes the Title object of MatchContentDataFragment, which holds one optional
 * defaultValue string. fromJson scans the field names and keeps only defaultValue, and toJson
 * writes that same single field back.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.json.JsonReader

object DefaultValueFragmentAdapter :
    com.apollographql.apollo3.api.Adapter<MatchContentDataFragment.Title> {
    override fun fromJson(
        reader: JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): MatchContentDataFragment.Title {
        // This stays null when the key is absent or holds JSON null, so both {} and
        // {"defaultValue":null} give Title(defaultValue = null).
        var defaultValue: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> defaultValue = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        return MatchContentDataFragment.Title(
            defaultValue = defaultValue,
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: MatchContentDataFragment.Title
    ) {
        // Only the name-value pair is written here, so the caller must already have opened the
        // enclosing JSON object.
        writer.name("defaultValue")
        com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }

    private val FIELD_NAMES = listOf(
        "defaultValue",
    )
}
