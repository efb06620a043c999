/*
 * Converts the JSON object holding one optional "defaultValue" string to and from
 * GetTagPersonHeaderDataByIdQuery.FirstName. fromJson reads the field while the reader is already
 * inside the object, and toJson passes the value on to write, which emits the same single field.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery

public object DefaultValueAdapter16 : Adapter<GetTagPersonHeaderDataByIdQuery.FirstName> {
    /**
     * selectName returns a position in this list, so position 0 must stay "defaultValue" to match
     * the when branch below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetTagPersonHeaderDataByIdQuery.FirstName {
        // Stays null if the key is absent or its JSON value is null; neither case is treated as an
        // error here.
        var defaultValue: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTagPersonHeaderDataByIdQuery.FirstName(defaultValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagPersonHeaderDataByIdQuery.FirstName,
    ) = write(writer, customScalarAdapters, value)

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagPersonHeaderDataByIdQuery.FirstName,
    ) {
        // The name is always written, so a null value goes out as an explicit JSON null rather
        // than being left out.
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
