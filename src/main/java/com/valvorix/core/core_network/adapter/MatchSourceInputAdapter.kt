/*
 * Writes the variables of the match table tab query into an object the caller has opened: matchId
 * and tournamentId are always written, and source is written only when it was supplied.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.GetMatchTableTabDataQuery
import com.valvorix.core.core_network.type.adapter.StatSourceListAdapter

object MatchSourceInputAdapter {
    fun writeMatchSource(
        writer: JsonWriter,
        value: GetMatchTableTabDataQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        writer.name("matchId")
        StringAdapter.toJson(writer, customScalarAdapters, value.matchId)

        writer.name("tournamentId")
        StringAdapter.toJson(writer, customScalarAdapters, value.tournamentId)

        // An absent Optional leaves the source key out entirely, which is not the same as sending
        // null; a Present that wraps null is unwrapped by present() and written as JSON null
        // through nullable().
        if (value.source is Optional.Present) {
            writer.name("source")
            StatSourceListAdapter.nullable().present().toJson(writer, customScalarAdapters, value.source)
        }
    }
}
