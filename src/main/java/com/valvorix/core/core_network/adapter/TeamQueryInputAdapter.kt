/*
 * Writes the variables of GetTeamTopPlayersStatsQuery into a JSON writer. teamId and stringTeamId
 * are written every time, while limit and attributes depend on whether they hold an
 * Optional.Present value.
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
import com.valvorix.core.core_network.GetTeamTopPlayersStatsQuery
import com.valvorix.core.core_network.type.adapter.StatRankingAttributeAdapter

object TeamQueryInputAdapter {
    fun write(
        writer: JsonWriter,
        value: GetTeamTopPlayersStatsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        writer.name("teamId")
        StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
        writer.name("stringTeamId")
        StringAdapter.toJson(writer, customScalarAdapters, value.stringTeamId)
        // Optional variables are written only when present
        if (value.limit is Optional.Present) {
            writer.name("limit")
            // present() unwraps the Present value and NullableIntAdapter writes it, so Present(10)
            // gives "limit": 10 and Present(null) writes an explicit null, whereas an absent value
            // writes neither the name nor a value.
            NullableIntAdapter.present()
                .toJson(writer, customScalarAdapters, value.limit)
        }
        if (value.attributes is Optional.Present) {
            writer.name("attributes")
            // StatRankingAttributeAdapter writes each list element inside a JSON array, and
            // nullable() lets a Present(null) list go out as a JSON null.
            StatRankingAttributeAdapter
                .list()
                .nullable()
                .present()
                .toJson(writer, customScalarAdapters, value.attributes)
        }
    }
}
