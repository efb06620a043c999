/*
 * Reads and writes GetTeamsPerGameRankStatsQuery.Tournament, an object that holds only a required
 * string "id". fromJson scans the object's keys with selectName, stores "id" through
 * StringAdapter, and ends when selectName returns -1. toJson writes the key and the string back.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamsPerGameRankStatsQuery

object TeamIdAdapter3 : Adapter<GetTeamsPerGameRankStatsQuery.Tournament> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamsPerGameRankStatsQuery.Tournament {
        var id: String? = null

        // Example: {"name":"n","id":"7"} has "name" skipped, "7" stored at index 0, and then the
        // loop breaks.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the loop ended without seeing an "id", missingField throws.
        return GetTeamsPerGameRankStatsQuery.Tournament(
            id = id ?: missingField(reader, "id")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamsPerGameRankStatsQuery.Tournament) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    private val RESPONSE_NAMES = listOf(
        "id"
    )
}
