/*
 * Writes the variables of GetPlayersPerGameRankStatsQuery into a JSON writer. seasonId is always
 * written as a list of strings. limit, attributes, amplua and teams are written only when their
 * Optional is Present, so a variable that is not Present is left out entirely rather than sent as
 * null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.GetPlayersPerGameRankStatsQuery
import com.valvorix.core.core_network.type.adapter.PositionAdapter
import com.valvorix.core.core_network.type.adapter.StatRankingAttributeAdapter

object PlayersFilterVariablesAdapter {

    fun writeVariables(
        writer: JsonWriter,
        value: GetPlayersPerGameRankStatsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("seasonId")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.seasonId)

        // Only a Present value emits the key; for example, Present(null) for limit still writes
        // limit as null, because NullableIntAdapter accepts a null inner value.
        if (value.limit is Present) {
            writer.name("limit")
            NullableIntAdapter.present()
                .toJson(writer, customScalarAdapters, value.limit)
        }

        if (value.attributes is Present) {
            writer.name("attributes")
            // Read the wrappers from the inside out: each element goes through
            // StatRankingAttributeAdapter, the list itself may be null, and present() unwraps the
            // Optional.
            StatRankingAttributeAdapter.list().nullable().present()
                .toJson(writer, customScalarAdapters, value.attributes)
        }

        if (value.amplua is Present) {
            writer.name("amplua")
            PositionAdapter.list().nullable().present()
                .toJson(writer, customScalarAdapters, value.amplua)
        }

        if (value.teams is Present) {
            writer.name("teams")
            StringAdapter.list().nullable().present()
                .toJson(writer, customScalarAdapters, value.teams)
        }
    }
}
