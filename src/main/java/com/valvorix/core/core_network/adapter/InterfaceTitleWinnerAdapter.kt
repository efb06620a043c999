/*
 * Maps the tournament extra object of GetTagTournamentHeaderDataByIdQuery, which holds two
 * optional nested objects, interfaceTitle and winner. Each is read and written through its own
 * adapter wrapped in obj() and nullable(), so a JSON null or a missing key leaves the property
 * null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery

object InterfaceTitleWinnerAdapter : Adapter<GetTagTournamentHeaderDataByIdQuery.OnTagTournamentExtra> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTagTournamentHeaderDataByIdQuery.OnTagTournamentExtra {
        var interfaceTitle: GetTagTournamentHeaderDataByIdQuery.InterfaceTitle? = null
        var winner: GetTagTournamentHeaderDataByIdQuery.Winner? = null
        while (true) {
            // The index from selectName follows RESPONSE_NAMES: 0 is interfaceTitle and 1 is
            // winner. Any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> interfaceTitle = DefaultValueAdapter27.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> winner = DefaultValueOverrideAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There are no missingField checks here because both properties are nullable, so an object
        // with neither key yields OnTagTournamentExtra with both fields null.
        return GetTagTournamentHeaderDataByIdQuery.OnTagTournamentExtra(
            interfaceTitle = interfaceTitle,
            winner = winner,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTournamentHeaderDataByIdQuery.OnTagTournamentExtra,
    ) {
        // Both keys are always written, with JSON null for a null property, so the output carries
        // the same key set that fromJson reads.
        writer.name("interfaceTitle")
        DefaultValueAdapter27.obj().nullable().toJson(writer, customScalarAdapters, value.interfaceTitle)
        writer.name("winner")
        DefaultValueOverrideAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.winner)
    }

    private val RESPONSE_NAMES = listOf("interfaceTitle", "winner")
}
