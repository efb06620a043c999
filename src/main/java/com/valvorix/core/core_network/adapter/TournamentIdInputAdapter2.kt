/*
 * Writes the single variable of GetTournamentTeaserMatchesQuery, tournamentId, as a string field
 * into a JSON object the caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTournamentTeaserMatchesQuery

internal object TournamentIdInputAdapter2 {
    fun write(
        writer: JsonWriter,
        value_: GetTournamentTeaserMatchesQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        writer.name("tournamentId")
        StringAdapter.toJson(writer, customScalarAdapters, value_.tournamentId)
    }
}
