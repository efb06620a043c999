/*
 * Maps GetTeamMatchesTabFiltersDataQuery.Football, whose single optional field comes from the JSON
 * key stat_team and is stored in the statTeam property. The nested object goes through
 * HomeTournamentAdapter under obj() and nullable(), so both absence and JSON null give null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery

object StatTeamAdapter9 : Adapter<GetTeamMatchesTabFiltersDataQuery.Football> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamMatchesTabFiltersDataQuery.Football {
        var homeTournament: GetTeamMatchesTabFiltersDataQuery.StatTeam? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> homeTournament = HomeTournamentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The local is passed to statTeam. There is no missingField check because the property is
        // nullable.
        return GetTeamMatchesTabFiltersDataQuery.Football(
            statTeam = homeTournament,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamMatchesTabFiltersDataQuery.Football,
    ) {
        // The key is written as stat_team, matching RESPONSE_NAMES, so the output reads back
        // through fromJson.
        writer.name("stat_team")
        HomeTournamentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.statTeam)
    }

    private val RESPONSE_NAMES = listOf("stat_team")
}
