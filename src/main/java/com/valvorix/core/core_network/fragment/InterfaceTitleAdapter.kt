/*
 * Holds two adapters for SeasonTournamentFragment. InterfaceTitleAdapter handles an object with an
 * optional defaultValue string. InterfaceTitleAdapter5 handles OnTagTournamentExtra, whose single
 * interfaceTitle key holds such an object. InterfaceTitleAdapter5 nests the first adapter through
 * obj(), which opens and closes the inner JSON object around its calls.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object InterfaceTitleAdapter : Adapter<SeasonTournamentFragment.InterfaceTitle> {
    private val RESPONSE_KEYS = listOf("defaultValue")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SeasonTournamentFragment.InterfaceTitle {
        var defaultValue: String? = null
        // Any result other than 0 ends the loop, so an empty object gives InterfaceTitle(null).
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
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
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}

/**
 * Handles only the outer level; the defaultValue string inside is read and written by
 * InterfaceTitleAdapter.
 */
object InterfaceTitleAdapter5 : Adapter<SeasonTournamentFragment.OnTagTournamentExtra> {
    private val RESPONSE_NAMES = listOf("interfaceTitle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonTournamentFragment.OnTagTournamentExtra {
        var interfaceTitle: SeasonTournamentFragment.InterfaceTitle? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() lets interfaceTitle be JSON null.
                // {"interfaceTitle":{"defaultValue":"Cup"}} yields
                // OnTagTournamentExtra(InterfaceTitle("Cup")), and {} yields
                // OnTagTournamentExtra(null).
                0 -> interfaceTitle = InterfaceTitleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SeasonTournamentFragment.OnTagTournamentExtra(
            interfaceTitle = interfaceTitle,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonTournamentFragment.OnTagTournamentExtra) {
        writer.name("interfaceTitle")
        // obj() writes the braces of the nested object, since InterfaceTitleAdapter.toJson writes
        // only its defaultValue key.
        InterfaceTitleAdapter
            .obj()
            .nullable()
            .toJson(writer, customScalarAdapters, value.interfaceTitle)
    }
}
