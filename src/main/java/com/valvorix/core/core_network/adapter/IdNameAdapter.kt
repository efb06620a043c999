/*
 * Translates a GetTeamTopPlayersStatsQuery.Tournament to and from JSON with two required strings,
 * id and name. fromJson accepts the keys in any order, since selectName reports each one by its
 * index in RESPONSE_NAMES, and then insists that both were seen. toJson always writes id before
 * name.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamTopPlayersStatsQuery

object IdNameAdapter: Adapter<GetTeamTopPlayersStatsQuery.Tournament> {
    private val RESPONSE_NAMES = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTopPlayersStatsQuery.Tournament {
        var id: String? = null
        var name: String? = null

        while (true) {
            // Index 0 is id and index 1 is name, matching RESPONSE_NAMES. Reordering that list
            // without changing these branches would swap the two fields.
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The checks run in order, so a response lacking both keys reports id as the missing
        // field.
        if (id == null) {
            missingField(reader, "id")
        }

        if (name == null) {
            missingField(reader, "name")
        }

        return GetTeamTopPlayersStatsQuery.Tournament(id = id, name = name)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTopPlayersStatsQuery.Tournament) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
