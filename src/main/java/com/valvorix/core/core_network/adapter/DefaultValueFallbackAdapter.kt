/*
 * Reads and writes the Title object of GetTagTournamentTransfersQuery, which holds one nullable
 * defaultValue string. fromJson keeps the last defaultValue it reads and leaves its loop on any
 * other selectName result. toJson always emits the defaultValue key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagTournamentTransfersQuery

/**
 * @see [GetTagTournamentTransfersQuery.Title]
 */
object DefaultValueFallbackAdapter : Adapter<GetTagTournamentTransfersQuery.Title> {
    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentTransfersQuery.Title {
        var defaultValue: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If defaultValue is absent or JSON null, the Title is still built and its defaultValue is
        // null; nothing here throws for a missing key.
        return GetTagTournamentTransfersQuery.Title(defaultValue = defaultValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentTransfersQuery.Title) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
