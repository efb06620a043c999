/*
 * Has the same shape as DefaultValueAdapter17 but for GetTournamentsTeamParticipatedQuery.Title:
 * it reads the optional string defaultValue from an already opened object and writes it back under
 * the same key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTournamentsTeamParticipatedQuery

object DefaultValueFieldAdapter3 : Adapter<GetTournamentsTeamParticipatedQuery.Title> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentsTeamParticipatedQuery.Title {

        var defaultValue: String? = null

        // Reading ends when selectName returns anything other than 0. If the key appears more than
        // once, the last value read wins.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetTournamentsTeamParticipatedQuery.Title(defaultValue = defaultValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentsTeamParticipatedQuery.Title,
    ) {
        writer.name("defaultValue")
        // NullableStringAdapter writes JSON null for a null value, so the key is present in the
        // output even when defaultValue is null.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }

    private val RESPONSE_NAMES = listOf("defaultValue")
}
