/*
 * Serializes the two string variables of GetTeamRanksInTournamentQuery as JSON fields,
 * tournamentId first and then teamId.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTeamRanksInTournamentQuery

internal object TournamentTeamInputAdapter {
    fun toJson(writer: JsonWriter, value: GetTeamRanksInTournamentQuery, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        // Both fields are written unconditionally, in this fixed order.
        writer.name("tournamentId")
        StringAdapter.toJson(writer, customScalarAdapters, value.tournamentId)

        writer.name("teamId")
        StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
    }
}
