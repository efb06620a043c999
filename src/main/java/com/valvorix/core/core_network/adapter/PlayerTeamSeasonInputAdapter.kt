/*
 * Writes the three required string variables of GetTeammatesQuery, playerId, teamId and
 * seasonName, in that order into a JSON object the caller has already opened. StringAdapter writes
 * each one as a plain JSON string.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTeammatesQuery

internal object PlayerTeamSeasonInputAdapter {
    fun write(
        writer: JsonWriter,
        value_: GetTeammatesQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        writer.name("playerId")
        StringAdapter.toJson(writer, customScalarAdapters, value_.playerId)
        writer.name("teamId")
        StringAdapter.toJson(writer, customScalarAdapters, value_.teamId)
        writer.name("seasonName")
        StringAdapter.toJson(writer, customScalarAdapters, value_.seasonName)
    }
}
