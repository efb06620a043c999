/*
 * Writes the variables of GetPlayersRankStatsQuery as name/value pairs into an object the caller
 * has opened. seasonId is always written. limit, attributes, goalkeeperAttributes and teams are
 * each written only when their Optional is Present, so an Absent value leaves the key out
 * entirely.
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
import com.valvorix.core.core_network.GetPlayersRankStatsQuery
import com.valvorix.core.core_network.type.adapter.StatRankingAttributeAdapter

internal object SeasonFilterAdapter {

    fun toJson(
        writer: JsonWriter,
        value: GetPlayersRankStatsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("seasonId")
        // The list adapter writes a JSON array with one string per season id.
        StringAdapter.list().toJson(writer, customScalarAdapters, value.seasonId)
        // present() unwraps the Optional. Optional.Present(null) still writes "limit": null, which
        // differs from leaving the key out.
        if (value.limit is Optional.Present) {
            writer.name("limit")
            NullableIntAdapter.present().toJson(
                writer,
                customScalarAdapters,
                value.limit,
            )
        }
        if (value.attributes is Optional.Present) {
            writer.name("attributes")
            // list().nullable() writes an array of attribute values, or JSON null when the present
            // list itself is null.
            StatRankingAttributeAdapter.list().nullable().present()
                .toJson(writer, customScalarAdapters, value.attributes)
        }
        if (value.goalkeeperAttributes is Optional.Present) {
            writer.name("goalkeeperAttributes")
            StatRankingAttributeAdapter.list().nullable().present().toJson(
                writer,
                customScalarAdapters,
                value.goalkeeperAttributes,
            )
        }
        if (value.teams is Optional.Present) {
            writer.name("teams")
            StringAdapter.list().nullable().present()
                .toJson(writer, customScalarAdapters, value.teams)
        }
    }
}
