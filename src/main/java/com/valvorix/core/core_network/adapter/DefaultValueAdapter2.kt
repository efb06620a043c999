/*
 * Reads and writes GetPlayerSeasonsForStatQuery.Title, an object with one optional string,
 * "defaultValue".
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery

object DefaultValueAdapter2 : Adapter<GetPlayerSeasonsForStatQuery.Title> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetPlayerSeasonsForStatQuery.Title {
        // Stays null both when the JSON value is null and when the field is absent. Neither case
        // is an error, unlike adapters that call missingField.
        var defaultValue: String? = null
        // selectName returns 0 for "defaultValue", and any other result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetPlayerSeasonsForStatQuery.Title(
            defaultValue = defaultValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerSeasonsForStatQuery.Title
    ) {
        // The name is always written, so a null value comes out as an explicit JSON null rather
        // than an omitted field.
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }

    private val RESPONSE_NAMES = listOf("defaultValue")
}
