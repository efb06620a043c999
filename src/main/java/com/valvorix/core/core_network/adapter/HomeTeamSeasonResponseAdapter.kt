/*
 * Maps GetTeamTopPlayersStatsQuery.Stat_team to and from JSON, with a required string type and an
 * optional nested homeTournamentTeamSeasonRaw object. The nested object goes to SeasonsAdapter3
 * wrapped in obj() and nullable(), so a JSON null becomes a Kotlin null. fromJson accepts both
 * keys in any order and rejects the object only when type is missing. toJson writes type first,
 * then the nested value, including a null one.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamTopPlayersStatsQuery

public object HomeTeamSeasonResponseAdapter : Adapter<GetTeamTopPlayersStatsQuery.Stat_team> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "type",
        "homeTournamentTeamSeasonRaw",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTopPlayersStatsQuery.Stat_team {
        var type: String? = null
        var homeTournamentTeamSeasonRaw: GetTeamTopPlayersStatsQuery.HomeTournamentTeamSeasonRaw? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() is called without buffering, so the nested object is read in a single
                // forward pass.
                1 -> homeTournamentTeamSeasonRaw = SeasonsAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }

        // homeTournamentTeamSeasonRaw is not checked, so a response that omits it still yields a
        // Stat_team with that field null.
        check(type != null) { missingField(reader, "type") }

        return GetTeamTopPlayersStatsQuery.Stat_team(
            type = type,
            homeTournamentTeamSeasonRaw = homeTournamentTeamSeasonRaw
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTopPlayersStatsQuery.Stat_team) {
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("homeTournamentTeamSeasonRaw")
        SeasonsAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.homeTournamentTeamSeasonRaw)
    }
}
