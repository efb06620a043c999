/*
 * Reads and writes GetPlayerSeasonsForStatQuery.OnTagTournamentExtra, whose single interfaceTitle
 * field is a nested object delegated to DefaultValueAdapter25. fromJson loops over the object's
 * keys and keeps the last interfaceTitle it sees, and toJson writes that key back. The field is
 * wrapped in nullable and has no missingField check, so an absent key and a JSON null both give a
 * model whose interfaceTitle is null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery
import com.valvorix.core.core_network.GetTeamMatchesBySeasonsIdQuery

internal object InterfaceTitleAdapter :
    Adapter<GetPlayerSeasonsForStatQuery.OnTagTournamentExtra> {
    private val RESPONSE_NAMES = listOf("interfaceTitle")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetPlayerSeasonsForStatQuery.OnTagTournamentExtra {
        var interfaceTitle: GetTeamMatchesBySeasonsIdQuery.Title? = null
        // The loop ends as soon as selectName returns anything but 0, for example when the
        // object's fields run out.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    interfaceTitle =
                        DefaultValueAdapter25.obj().nullable().fromJson(
                            reader, customScalarAdapters,
                        )
                else -> break
            }
        }

        return GetPlayerSeasonsForStatQuery.OnTagTournamentExtra(
            interfaceTitle = interfaceTitle,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerSeasonsForStatQuery.OnTagTournamentExtra,
    ) {
        writer.name("interfaceTitle")
        DefaultValueAdapter25.obj().nullable()
            .toJson(writer, customScalarAdapters, value.interfaceTitle)
    }
}
