/*
 * Converts a JSON object holding one optional defaultValue string into
 * SearchTagModelFragment.DefaultValue, and writes it back out under the same key.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DefaultValueAdapter : Adapter<SearchTagModelFragment.DefaultValue> {
    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTagModelFragment.DefaultValue {
        var defaultValue: String? = null
        while (true) {
            // selectName returns the index of the key within RESPONSE_NAMES, so 0 means
            // defaultValue. It returns -1 once the object has no more keys, which ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing key and an explicit JSON null both leave defaultValue null, so building the
        // result never fails.
        return SearchTagModelFragment.DefaultValue(
            defaultValue = defaultValue,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchTagModelFragment.DefaultValue) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
