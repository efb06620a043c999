/*
 * Reads and writes the interface title of TagTeamInfoFragment, whose only field is an optional
 * defaultValue string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DefaultValueAdapter13 : Adapter<TagTeamInfoFragment.InterfaceTitle> {
    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTeamInfoFragment.InterfaceTitle {
        var defaultValue: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableStringAdapter accepts a JSON null, so defaultValue ends up null both
                // when the key is absent and when its value is null.
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // There is no missingField check here, because the field is optional.
        return TagTeamInfoFragment.InterfaceTitle(
            defaultValue = defaultValue,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagTeamInfoFragment.InterfaceTitle) {
        writer.name("defaultValue")
        // The key is always written, carrying a JSON null when the value is null.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
