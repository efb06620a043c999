/*
 * Writes the tournament-participants query's variables as JSON.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTournamentParticipantsQuery

/**
 * Writes only the id variable; withDefaultValues is accepted but has no effect here.
 */
object IdInputAdapter11 {
    fun write(
        writer: JsonWriter,
        value: GetTournamentParticipantsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // id is a non-null String, so this key is written on every call and its value is never
        // null.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
