/*
 * Reads and writes the team object of the teammates query, GetTeammatesQuery.Team, which carries
 * only a string id. fromJson keeps looping until selectName stops returning the id index and then
 * requires that an id was seen. writeValue emits the single id entry.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeammatesQuery

object TournamentIdInputAdapter : Adapter<GetTeammatesQuery.Team> {
    private val KEYS = listOf("id")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeammatesQuery.Team {
        var team_id: String? = null

        while (true) {
            when (reader.selectName(KEYS)) {
                // If id appears more than once, each read overwrites the last, so the final
                // occurrence wins.
                0 -> team_id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val id = team_id

        // missingField throws when no id was read, so parsing {} fails instead of returning a
        // Team.
        return GetTeammatesQuery.Team(
            id = id ?: missingField(reader, "id")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeammatesQuery.Team
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeammatesQuery.Team
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
