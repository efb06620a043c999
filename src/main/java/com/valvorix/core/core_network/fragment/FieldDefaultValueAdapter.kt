/*
 * Maps an object with a single nullable "defaultValue" string to TitleFragment.Title and writes it
 * back under that same key.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FieldDefaultValueAdapter : Adapter<TitleFragment.Title> {
    
    private val FIELD_NAMES = listOf(
        "defaultValue"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TitleFragment.Title {
        var defaultValue: String? = null

        // fromJson has no missing-field check: if "defaultValue" never matches, the Title is built
        // with null. The return sits inside the else branch, so the loop has no separate exit.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return TitleFragment.Title(
                    defaultValue = defaultValue
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TitleFragment.Title
    ) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
