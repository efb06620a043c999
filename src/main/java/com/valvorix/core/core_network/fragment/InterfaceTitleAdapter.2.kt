package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Wraps one optional nested object under interfaceTitle.
 */
object InterfaceTitleAdapter : Adapter<SeasonTournamentFragment.InterfaceTitle> {
    private val RESPONSE_NAMES = listOf("interfaceTitle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonTournamentFragment.InterfaceTitle {
        var interfaceTitle: SeasonTournamentFragment.DefaultValueData? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() without the true flag, and nullable so a JSON null gives null.
                0 -> interfaceTitle = DefaultValueDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No required fields, so an empty object produces an InterfaceTitle with null.
        return SeasonTournamentFragment.InterfaceTitle(
            defaultValue = interfaceTitle,
        )
    }

    /**
     * Writes JSON null when interfaceTitle is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonTournamentFragment.InterfaceTitle) {
        writer.name("interfaceTitle")
        DefaultValueDataAdapter
            .obj()
            .nullable()
            .toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
