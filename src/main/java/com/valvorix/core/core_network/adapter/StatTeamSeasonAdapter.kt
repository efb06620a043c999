/*
 * Reads and writes the Football object of GetTeamPopularLineupQuery, which pairs an optional
 * "stat_team" object with an optional array "stat_season". PopularLineupAdapter handles the first,
 * and TeamSeasonNameAdapter handles each element of the second. The snake_case JSON keys map onto
 * properties of the same name in Football.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamPopularLineupQuery
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery
import com.valvorix.core.core_network.GetTableByTournamentIdQuery

object StatTeamSeasonAdapter : Adapter<GetTeamPopularLineupQuery.Football> {
    private val RESPONSE_NAMES = listOf(
        "stat_team",
        "stat_season",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamPopularLineupQuery.Football {
        var statTeam: GetTeamPopularLineupQuery.Stat_team? = null
        // stat_season may be null as a whole, but list() wraps a non-nullable element adapter, so
        // a null item inside the array is not accepted.
        var statSeason: List<GetTeamPopularLineupQuery.Stat_season>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> statTeam = PopularLineupAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> statSeason = TeamSeasonNameAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Neither field is required, so an empty object {} produces Football with both properties
        // null and no missingField call.
        return GetTeamPopularLineupQuery.Football(
            stat_team = statTeam,
            stat_season = statSeason
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamPopularLineupQuery.Football) {
        writer.name("stat_team")
        PopularLineupAdapter.obj().nullable().toJson(writer,
            customScalarAdapters, value.stat_team)
        writer.name("stat_season")
        TeamSeasonNameAdapter.obj().list().nullable().toJson(writer,
            customScalarAdapters, value.stat_season)
    }
}
