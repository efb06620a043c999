/*
 * Reads and writes the Winner object of GetTagTournamentHeaderDataByIdQuery, which holds one
 * nullable defaultValue string. fromJson loops over the keys, stores defaultValue whenever
 * selectName returns 0 and stops on any other result. toJson writes the key back through
 * NullableStringAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery

/**
 * @see [GetTagTournamentHeaderDataByIdQuery.Winner]
 */
object DefaultValueOverrideAdapter : Adapter<GetTagTournamentHeaderDataByIdQuery.Winner> {
    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentHeaderDataByIdQuery.Winner {
        var defaultValue: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A Winner is always returned, even from an empty object, in which case defaultValue is
        // null.
        return GetTagTournamentHeaderDataByIdQuery.Winner(defaultValue = defaultValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentHeaderDataByIdQuery.Winner) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
