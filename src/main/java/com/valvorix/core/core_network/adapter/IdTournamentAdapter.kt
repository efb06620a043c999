/*
 * Converts one season-tournament entry of the team-seasons query to and from JSON. A flat id
 * string is read directly, and the nested tournament object is read through
 * NameFriendlyTagAdapter. Both keys are required.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamSeasonsQuery

/**
 * One season of a tournament in the team seasons query: the season id and its tournament details.
 */
object IdTournamentAdapter : Adapter<GetTeamSeasonsQuery.SeasonTournament> {
    /**
     * The read loop accepts these keys in any order. Each key's position here is the index that
     * selectName returns for it.
     */
    private val RESPONSE_NAMES = listOf("id", "tournament")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamSeasonsQuery.SeasonTournament {
        var id: String? = null
        var tournament: GetTeamSeasonsQuery.TournamentDetails? = null
        while (true) {
            // Each matched key fills its own variable. For an object with tournament before id,
            // selectName returns 1 and then 0, and both variables end up set.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> tournament = NameFriendlyTagAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id is checked first, so if both keys are missing, missingField reports id. Any missing
        // key throws instead of producing a partial SeasonTournament.
        return GetTeamSeasonsQuery.SeasonTournament(
            id = id ?: missingField(reader, "id"),
            tournament = tournament ?: missingField(reader, "tournament"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamSeasonsQuery.SeasonTournament,
    ) {
        // Keys are written in a fixed order, id first and then tournament, whatever order they
        // were read in.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("tournament")
        NameFriendlyTagAdapter.obj().toJson(writer, customScalarAdapters, value.tournament)
    }
}
