/*
 * Reads and writes the Title object of GetTeamMatchesTabFiltersDataQuery, whose only content is an
 * optional defaultValue string handled by NullableStringAdapter. The name list used for reading
 * matches the one name written back.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Title

object DefaultValueHolderAdapter2 : Adapter<Title> {
    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Title {
        var defaultValue: String? = null
        // Index 0 stores defaultValue; any other result from selectName ends the scan of this
        // object.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return Title(
            defaultValue = defaultValue,
        )
    }

    /**
     * The name is written even when defaultValue is null, which produces "defaultValue": null
     * rather than leaving the key out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Title) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
