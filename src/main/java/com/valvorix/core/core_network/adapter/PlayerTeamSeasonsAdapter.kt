/*
 * Maps a team entry of the season table response,
 * GetTableBySeasonIdQuery.GetTableBySeasonIdStatTeam, between JSON and the model. fromJson reads
 * an id string and a list of team seasons, with each list element parsed by SeasonsAdapter5 as a
 * nested object. toJson writes both fields back in the same order. Both fields are required, so no
 * model is built when either is absent.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTableBySeasonIdQuery

internal object PlayerTeamSeasonsAdapter :
    Adapter<GetTableBySeasonIdQuery.GetTableBySeasonIdStatTeam> {
    private val RESPONSE_NAMES = listOf("id", "teamSeasonsRaw")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTableBySeasonIdQuery.GetTableBySeasonIdStatTeam {
        var id: String? = null
        var teamSeasonsRaw: List<GetTableBySeasonIdQuery.TeamSeason>? = null
        // selectName maps id to 0 and teamSeasonsRaw to 1, their positions in RESPONSE_NAMES. Any
        // other result ends the object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    id =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                1 ->
                    teamSeasonsRaw =
                        SeasonsAdapter5.obj().list().fromJson(
                            reader,
                            customScalarAdapters,
                        )
                else -> break
            }
        }

        // An empty JSON list for teamSeasonsRaw is accepted and gives an empty list. Only a key
        // that never appears reaches missingField.
        return GetTableBySeasonIdQuery.GetTableBySeasonIdStatTeam(
            id = id ?: missingField(reader, "id"),
            teamSeasonsRaw = teamSeasonsRaw ?: missingField(reader, "teamSeasonsRaw"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTableBySeasonIdQuery.GetTableBySeasonIdStatTeam,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("teamSeasonsRaw")
        SeasonsAdapter5.obj().list().toJson(
            writer,
            customScalarAdapters,
            value.teamSeasonsRaw,
        )
    }
}
