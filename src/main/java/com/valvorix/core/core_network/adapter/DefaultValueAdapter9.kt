/*
 * Reads and writes the LastName object of GetPlayerStatisticsBySeasonIdQuery, which holds one
 * nullable defaultValue string. fromJson keeps the last defaultValue it sees and stops at the
 * first selectName result other than 0. toJson always writes the key, even when the value is null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery

/**
 * @see [GetPlayerStatisticsBySeasonIdQuery.LastName]
 */
object DefaultValueAdapter9 : Adapter<GetPlayerStatisticsBySeasonIdQuery.LastName> {
    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerStatisticsBySeasonIdQuery.LastName {
        var defaultValue: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An object without a defaultValue key still yields a LastName, with defaultValue null,
        // rather than failing.
        return GetPlayerStatisticsBySeasonIdQuery.LastName(defaultValue = defaultValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerStatisticsBySeasonIdQuery.LastName) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
