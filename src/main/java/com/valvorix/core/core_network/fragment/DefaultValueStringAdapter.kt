/*
 * Converts the Name object of NewsContentFragment to and from JSON, carrying one optional
 * defaultValue string. Reading loops over the matched field names, and writing emits that one
 * field.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.json.JsonReader

object DefaultValueStringAdapter : com.apollographql.apollo3.api.Adapter<NewsContentFragment.Name> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): NewsContentFragment.Name {
        var defaultValue: String? = null
        // Each selectName call matches the next key against FIELD_NAMES; index 0 stores the value,
        // and any other result ends the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> defaultValue = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        return NewsContentFragment.Name(
            defaultValue = defaultValue,
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: NewsContentFragment.Name
    ) {
        // There is no beginObject here, so the caller owns opening and closing the JSON object.
        writer.name("defaultValue")
        com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }

    private val FIELD_NAMES = listOf(
        "defaultValue",
    )
}
