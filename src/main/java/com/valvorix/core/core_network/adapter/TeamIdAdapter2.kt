/*
 * Writes the teamId variable of the team home season query as a "teamId" string entry into a JSON
 * writer the caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTeamHomeSeasonAndTournamentQuery

object TeamIdAdapter2 {
    fun writeTeamId(writer: JsonWriter, value: GetTeamHomeSeasonAndTournamentQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValue: Boolean) {
        writer.name("teamId")
        StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
    }
}
