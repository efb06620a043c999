/*
 * Converts MatchDetailsFragment.Title to and from a JSON object whose single field, defaultValue,
 * may be null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TitleAdapter2 : Adapter<MatchDetailsFragment.Title> {

    private val RESPONSE_NAMES = listOf(
        "defaultValue"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MatchDetailsFragment.Title {
        var defaultValue: String? = null

        // The loop ends once selectName returns an index outside RESPONSE_NAMES, and an absent
        // defaultValue is not an error and leaves the value null.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return MatchDetailsFragment.Title(
            defaultValue = defaultValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchDetailsFragment.Title
    ) {
        // The name is always written, so a null defaultValue comes out as an explicit JSON null
        // rather than being left out.
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
