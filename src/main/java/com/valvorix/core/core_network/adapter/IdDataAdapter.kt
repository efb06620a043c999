/*
 * Maps the tournament object of the teams-rank-stats query to and from JSON using the library's
 * StringAdapter. The object has only a required string id. fromJson collects the id while scanning
 * names, and toJson delegates to writeValue.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamsRankStatsQuery

object IdDataAdapter : Adapter<GetTeamsRankStatsQuery.Tournament> {

    private val FIELD_NAMES = listOf("id")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamsRankStatsQuery.Tournament {
        var id: String? = null
        // Each match on "id" overwrites the previous value, so for {"id":"a","id":"b"} the result
        // holds "b".
        while (reader.selectName(FIELD_NAMES) == 0) {
            id = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Without an id key, missingField fails rather than returning a tournament with no id.
        return GetTeamsRankStatsQuery.Tournament(
            id = id ?: missingField(reader, "id")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamsRankStatsQuery.Tournament
    ) =
        writeValue(writer, customScalarAdapters, value)

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamsRankStatsQuery.Tournament
    ) {
        // Writes the bare "id" pair; the enclosing braces come from whoever opens the object.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
