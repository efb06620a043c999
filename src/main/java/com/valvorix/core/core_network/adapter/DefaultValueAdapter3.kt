/*
 * Reads and writes the Title1 object of GetTagTournamentHeaderDataByIdQuery, which carries just a
 * defaultValue string. No field is required, so an object without defaultValue, or with an
 * explicit null, gives a Title1 whose defaultValue is null instead of failing.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery

internal object DefaultValueAdapter3 : Adapter<GetTagTournamentHeaderDataByIdQuery.Title1> {
    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentHeaderDataByIdQuery.Title1 {
        var defaultValue: String? = null

        // selectName yields 0 for defaultValue and a negative result once the object has no more
        // names, which ends the loop. The reader skips any other names.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return GetTagTournamentHeaderDataByIdQuery.Title1(
            defaultValue = defaultValue
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentHeaderDataByIdQuery.Title1) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
