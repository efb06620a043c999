/*
 * Converts the Stat_team object of the team tournaments query, which holds an optional list of
 * TeamSeason entries read by SeasonAdapter8. The adapter chain is built from the inside out: obj()
 * for each element, list() for the array and nullable() for the field itself.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTournamentsTeamParticipatedQuery

object TeamSeasonsAdapter : Adapter<GetTournamentsTeamParticipatedQuery.Stat_team> {

    private val RESPONSE_NAMES = listOf("teamSeasons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentsTeamParticipatedQuery.Stat_team {

        var _teamSeasons: List<GetTournamentsTeamParticipatedQuery.TeamSeason>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // For example, "teamSeasons": null gives null, [] gives an empty list, and
                // [{...},{...}] gives two TeamSeason items. The elements themselves cannot be
                // null, because nullable() wraps only the list.
                0 -> _teamSeasons = SeasonAdapter8.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // There is no missingField check, so a missing key also gives teamSeasons = null.
        return GetTournamentsTeamParticipatedQuery.Stat_team(
            teamSeasons = _teamSeasons
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentsTeamParticipatedQuery.Stat_team) {

        writer.name("teamSeasons")
        // The same chain is used here, so a null list is written as JSON null and an empty one as
        // [].
        SeasonAdapter8.obj().list().nullable().toJson(writer, customScalarAdapters, value.teamSeasons)
    }
}
