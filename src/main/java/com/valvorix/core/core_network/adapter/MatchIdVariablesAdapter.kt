/*
 * Writes the match season query's only variable, matchId, as a JSON string field.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetMatchSeasonQuery

/**
 * Writes the variables of [GetMatchSeasonQuery].
 */
object MatchIdVariablesAdapter {
    fun writeVariables(
        writer: JsonWriter,
        value: GetMatchSeasonQuery,
        customScalarAdapters: CustomScalarAdapters,
        `data`: Boolean
    ) {
        // The caller must have opened the variables object already. This method writes just one
        // name and its value into it.
        writer.name("matchId")
        StringAdapter.toJson(writer, customScalarAdapters, value.matchId)
    }
}
