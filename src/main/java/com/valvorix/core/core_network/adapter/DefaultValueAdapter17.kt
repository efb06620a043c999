/*
 * Maps the object holding one nullable string, "defaultValue", to
 * GetTournamentMatchesTabFiltersDataQuery.Title and back. A missing key and a JSON null give the
 * same result, a Title with defaultValue null. toJson always writes the key and emits null in that
 * case.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery

object DefaultValueAdapter17 : Adapter<GetTournamentMatchesTabFiltersDataQuery.Title> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentMatchesTabFiltersDataQuery.Title {

        var defaultValue: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetTournamentMatchesTabFiltersDataQuery.Title(defaultValue = defaultValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentMatchesTabFiltersDataQuery.Title,
    ) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }

    /**
     * It is declared after the methods, yet it is set when the object is first initialized, before
     * fromJson can run, so the order of declarations does not matter.
     */
    private val RESPONSE_NAMES = listOf("defaultValue")
}
