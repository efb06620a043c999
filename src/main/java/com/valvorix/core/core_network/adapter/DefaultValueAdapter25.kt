/*
 * Reads and writes the title object of the team-matches query, whose only field is a nullable
 * defaultValue string.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTeamMatchesBySeasonsIdQuery

object DefaultValueAdapter25 : Adapter<GetTeamMatchesBySeasonsIdQuery.Title> {
    private val RESPONSE_NAMES = listOf("defaultValue")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamMatchesBySeasonsIdQuery.Title {
        // No missing-field check follows, so an absent key or a JSON null both leave defaultValue
        // null and the Title is still built.
        var defaultValue: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTeamMatchesBySeasonsIdQuery.Title(
            defaultValue = defaultValue
        )
    }
    /**
     * Always writes the key, with a JSON null when defaultValue is null, so the output object
     * always contains the field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamMatchesBySeasonsIdQuery.Title) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
