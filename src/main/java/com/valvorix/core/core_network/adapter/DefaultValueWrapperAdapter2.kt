/*
 * Reads and writes GetTagTournamentHeaderDataByIdQuery.Title, whose only field is the nullable
 * string defaultValue. Neither method opens or closes the JSON object; the caller wraps this
 * adapter so that both sides start inside an already-open object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery

internal object DefaultValueWrapperAdapter2 : Adapter<GetTagTournamentHeaderDataByIdQuery.Title> {
    private val RESPONSE_NAMES = listOf(
        "defaultValue",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentHeaderDataByIdQuery.Title {
        var defaultValue: String? = null
        // No field is required here, so an object with no defaultValue key still produces a Title
        // whose defaultValue is null.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return GetTagTournamentHeaderDataByIdQuery.Title(
            defaultValue = defaultValue,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTournamentHeaderDataByIdQuery.Title,
    ) {
        // The nullable adapter writes JSON null when defaultValue is null, so the key appears on
        // every write.
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
