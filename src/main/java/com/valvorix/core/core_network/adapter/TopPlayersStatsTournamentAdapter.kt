/*
 * Converts the tournament object of GetTournamentTopPlayersStatsQuery, which holds only a required
 * id string.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTournamentTopPlayersStatsQuery

object TopPlayersStatsTournamentAdapter : Adapter<GetTournamentTopPlayersStatsQuery.Tournament> {
    private val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTopPlayersStatsQuery.Tournament {
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter takes no null, so "id": null fails here rather than at the
                // missingField check.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only an absent id key reaches missingField, which throws instead of returning a
        // Tournament.
        return GetTournamentTopPlayersStatsQuery.Tournament(
            id = id ?: missingField(reader, "id"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentTopPlayersStatsQuery.Tournament) {
        writer.name("id")
        // id is written as a plain string, matching what fromJson reads.
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
