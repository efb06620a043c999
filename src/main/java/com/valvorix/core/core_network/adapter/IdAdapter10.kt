/*
 * Reads and writes the Tournament object of GetTournamentTopPlayersStatsQuery, whose only field is
 * a required id string.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTournamentTopPlayersStatsQuery

object IdAdapter10 : Adapter<GetTournamentTopPlayersStatsQuery.Tournament> {
    private val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTopPlayersStatsQuery.Tournament {
        var id: String? = null
        // Index 0 matches the single entry in RESPONSE_NAMES; any other result from selectName
        // ends the pass over the object.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // id is required: if the key never appeared, id is still null here and missingField raises
        // an error instead of building a Tournament without an id.
        return GetTournamentTopPlayersStatsQuery.Tournament(
            id = id ?: missingField(reader, "id")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentTopPlayersStatsQuery.Tournament
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
