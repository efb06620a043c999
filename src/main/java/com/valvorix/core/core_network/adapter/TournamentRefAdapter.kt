/*
 * Maps a season and its tournament from the player seasons for stat query between JSON and the
 * model. fromJson gathers the id string and a nested tournament object, leaves the loop with break
 * on any other selectName result, and only then checks both fields. toJson writes them in the same
 * order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery.SeasonWithTournament
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery.Tournament

object TournamentRefAdapter : Adapter<SeasonWithTournament> {
    private val RESPONSE_NAMES = listOf("id", "tournament")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SeasonWithTournament {
        var id: String? = null
        var tournament: Tournament? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() handles the nested object's braces around PlayerAdapter2, which fills the
                // Tournament.
                1 -> tournament = PlayerAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are checked after the loop, so a response lacking id or tournament goes to
        // missingField instead of producing a SeasonWithTournament.
        return SeasonWithTournament(
            id = id ?: missingField(reader, "id"),
            tournament = tournament ?: missingField(reader, "tournament")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SeasonWithTournament,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("tournament")
        PlayerAdapter2.obj().toJson(writer, customScalarAdapters, value.tournament)
    }
}
