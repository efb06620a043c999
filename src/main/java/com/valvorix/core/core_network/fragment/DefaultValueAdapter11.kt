/*
 * Reads and writes the Title1 shape, whose only field is a defaultValue string that may be absent
 * or null. fromJson scans the current object's names and keeps the defaultValue value. toJson
 * writes that key back into an object the caller has already opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object DefaultValueAdapter11 : Adapter<TitleHolderFragment.Title1> {
    private val RESPONSE_KEYS: List<String> = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TitleHolderFragment.Title1 {
        var defaultValue: String? = null
        while (true) {
            // selectName gives the matched key's index in RESPONSE_KEYS, and any other result ends
            // the loop. If the key never appears, defaultValue stays null and no error is raised.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TitleHolderFragment.Title1(
            defaultValue = defaultValue
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TitleHolderFragment.Title1) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
