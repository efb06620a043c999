/*
 * Reads and writes an object with a single optional `defaultValue` string as `DefaultValue.Item`.
 * There is no required-field check, so an empty object yields an item whose value is null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

/**
 * Adapter for a single optional `defaultValue` string.
 */
object DefaultValueAdapter10 : Adapter<DefaultValue.Item> {
    private val RESPONSE_NAMES = listOf("defaultValue")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultValue.Item {
        var defaultValue: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // `NullableStringAdapter` maps JSON null to null, so an explicit null and an
                // absent key give the same result.
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return DefaultValue.Item(
            defaultValue = defaultValue
        )
    }

    /**
     * The key is always written, with JSON null when `defaultValue` is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultValue.Item) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
