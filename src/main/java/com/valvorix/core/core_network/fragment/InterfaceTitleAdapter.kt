package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Holds a title whose defaultValue may be null or absent; reading never throws for missing data.
 */
object InterfaceTitleAdapter : Adapter<SeasonTournamentFragment.InterfaceTitle> {
    private val RESPONSE_KEYS = listOf("defaultValue")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SeasonTournamentFragment.InterfaceTitle {
        var defaultValue: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // Null and an absent key both leave defaultValue null.
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SeasonTournamentFragment.InterfaceTitle(
            defaultValue = defaultValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SeasonTournamentFragment.InterfaceTitle
    ) {
        // defaultValue is always written, as null if unset, so the key is present on output.
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
