/*
 * Reads and writes the InterfaceTitle object of GetTagTeamHeaderDataByIdQuery, whose only field,
 * defaultValue, is a nullable string. fromJson does no presence check, so an absent key and a JSON
 * null both give an InterfaceTitle holding null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

object DefaultValueAdapter18 : Adapter<GetTagTeamHeaderDataByIdQuery.InterfaceTitle> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagTeamHeaderDataByIdQuery.InterfaceTitle {
        var defaultValue: String? = null
        // The loop runs while the next selected name is defaultValue (index 0), keeping the last
        // value if the key repeats.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        return GetTagTeamHeaderDataByIdQuery.InterfaceTitle(defaultValue)
    }

    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTeamHeaderDataByIdQuery.InterfaceTitle
    ) {
        writer.name("defaultValue")
        // When defaultValue is null, NullableStringAdapter writes a JSON null, so the key is
        // always present in the output.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }

}
