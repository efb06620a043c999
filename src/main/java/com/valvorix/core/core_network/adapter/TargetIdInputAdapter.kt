/*
 * Writes the only variable of GetTournamentsTeamParticipatedQuery, its id, as a string field named
 * id into a JSON object the caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTournamentsTeamParticipatedQuery

internal object TargetIdInputAdapter {
    fun write(
        writer: JsonWriter,
        value_: GetTournamentsTeamParticipatedQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value_.id)
    }
}
