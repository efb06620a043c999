/*
 * Reads and writes the single nullable "defaultValue" string of
 * GetTagPersonHeaderDataByIdQuery.LastName. fromJson loops over the object's keys until none from
 * its key list is left, and toJson writes the one key into an object the caller has already
 * opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery

object DefaultValueAdapter19 : Adapter<GetTagPersonHeaderDataByIdQuery.LastName> {
    private val RESPONSE_KEYS = listOf("defaultValue")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagPersonHeaderDataByIdQuery.LastName {
        var defaultValue: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // NullableStringAdapter accepts a JSON null, so an explicit null and an absent key
                // both leave defaultValue null.
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                else -> break
            }
        }

        // There is no missingField check, so the result is built even when the key never appeared.
        return GetTagPersonHeaderDataByIdQuery.LastName(
            defaultValue = defaultValue
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagPersonHeaderDataByIdQuery.LastName) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
