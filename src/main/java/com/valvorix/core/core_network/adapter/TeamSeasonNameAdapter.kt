/*
 * Converts GetTeamPopularLineupQuery.Stat_season to and from a JSON object holding one required
 * string, teamSeasonName. fromJson loops over keys with selectName until an index other than 0
 * ends the loop. It then refuses to build Stat_season if the name was never read. toJson writes
 * the key and value back with StringAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamPopularLineupQuery

object TeamSeasonNameAdapter : Adapter<GetTeamPopularLineupQuery.Stat_season> {
    private val RESPONSE_NAMES = listOf(
        "teamSeasonName",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamPopularLineupQuery.Stat_season {
        var teamSeasonName: String? = null

        loop@while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> teamSeasonName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // An absent key leaves teamSeasonName null and fails here, with the field named in the
        // error.
        check(teamSeasonName != null) { missingField(reader, "teamSeasonName") }

        return GetTeamPopularLineupQuery.Stat_season(
            teamSeasonName = teamSeasonName
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamPopularLineupQuery.Stat_season) {
        writer.name("teamSeasonName")
        StringAdapter.toJson(writer, customScalarAdapters, value.teamSeasonName)
    }
}
