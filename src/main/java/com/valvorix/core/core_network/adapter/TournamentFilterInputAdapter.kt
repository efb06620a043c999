/*
 * Serializes the query's variables into a JSON object the caller has already opened, one key per
 * variable, so the caller owns beginObject and endObject. An Optional.Absent variable writes no
 * key at all. Optional.Present(null) still writes the key, with a JSON null value.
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
import com.valvorix.core.core_network.GetTournamentTopPlayersStatsQuery
import com.valvorix.core.core_network.type.adapter.StatRankingAttributeAdapter

/**
 * Writes the variables of GetTournamentTopPlayersStatsQuery; tournamentId is always written, the
 * Optional ones only when Present.
 */
object TournamentFilterInputAdapter {
    fun write(
        writer: JsonWriter,
        value: GetTournamentTopPlayersStatsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        writer.name("tournamentId")
        // StringAdapter takes a non-null String, so this key never carries null.
        StringAdapter.toJson(writer, customScalarAdapters, value.tournamentId)
        if (value.limit is Optional.Present) {
            writer.name("limit")
            // present() unwraps the Present value before NullableIntAdapter writes it, so
            // Present(null) yields "limit": null.
            NullableIntAdapter.present()
                .toJson(writer, customScalarAdapters, value.limit)
        }
        if (value.attributes is Optional.Present) {
            writer.name("attributes")
            // present() unwraps the value, nullable() lets a null list through as JSON null, and
            // list() writes each element in order with StatRankingAttributeAdapter.
            StatRankingAttributeAdapter
                .list()
                .nullable()
                .present()
                .toJson(writer, customScalarAdapters, value.attributes)
        }
        if (value.goalkeeperAttributes is Optional.Present) {
            writer.name("goalkeeperAttributes")
            // Uses the same adapter chain as attributes, applied to the goalkeeper list.
            StatRankingAttributeAdapter
                .list()
                .nullable()
                .present()
                .toJson(writer, customScalarAdapters, value.goalkeeperAttributes)
        }
    }
}
