/*
 * Writes the variables of GetPlayersFullRankStatsQuery as JSON members of the request. seasonId is
 * always emitted as a list of strings. limit, attributes, amplua and teams are optional, and each
 * is written only when it holds Optional.Present. The caller must have opened the variables object
 * first.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.GetPlayersFullRankStatsQuery
import com.valvorix.core.core_network.type.adapter.PositionAdapter
import com.valvorix.core.core_network.type.adapter.StatRankingAttributeAdapter

object PlayerFilterArgsAdapter {
    fun writeVariables(
        writer: JsonWriter,
        `value`: GetPlayersFullRankStatsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("seasonId")
        StringAdapter.list().toJson(
            writer,
            customScalarAdapters,
            value.seasonId
        )

        // An Absent value leaves the key out entirely, so the request simply does not carry it,
        // while Present(null) still writes the key with a JSON null.
        if (value.limit is Optional.Present) {
            writer.name("limit")
            NullableIntAdapter.present().toJson(
                writer, customScalarAdapters, value.limit
            )
        }

        if (value.attributes is Optional.Present) {
            writer.name("attributes")
            // nullable() turns Present(null) into JSON null, and list() writes each element with
            // StatRankingAttributeAdapter, so Present(listOf(a, b)) gives a two-element array.
            StatRankingAttributeAdapter.list().nullable().present().toJson(
                writer, customScalarAdapters, value.attributes
            )
        }

        if (value.amplua is Optional.Present) {
            writer.name("amplua")
            PositionAdapter.list().nullable().present().toJson(
                writer, customScalarAdapters, value.amplua
            )
        }

        if (value.teams is Optional.Present) {
            writer.name("teams")
            StringAdapter.list().nullable().present().toJson(
                writer, customScalarAdapters, value.teams
            )
        }
    }
}
