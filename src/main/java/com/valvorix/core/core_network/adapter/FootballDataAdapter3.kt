/*
 * Reads and writes the stat object of the team-teaser-matches query, which has one required field,
 * football. Its nested object is delegated to StatTeamAdapter11. toJson forwards to writeValue, so
 * both directions use the same field name and nested adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamTeaserMatchesQuery

object FootballDataAdapter3 : Adapter<GetTeamTeaserMatchesQuery.Stat> {
    private val FIELD_NAMES = listOf("football")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamTeaserMatchesQuery.Stat
    ) =
        writeValue(writer, customScalarAdapters, value)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamTeaserMatchesQuery.Stat {
        var football: GetTeamTeaserMatchesQuery.Football? = null
        // Loops while the next name is football, and the last occurrence wins. The loop exits once
        // selectName reports anything else.
        while (reader.selectName(FIELD_NAMES) == 0) {
            football = StatTeamAdapter11.obj().fromJson(reader, customScalarAdapters)
        }
        // A missing football key makes missingField fail the whole parse.
        return GetTeamTeaserMatchesQuery.Stat(
            football = football ?: missingField(reader, "football")
        )
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamTeaserMatchesQuery.Stat
    ) {
        // Only the name/value pair is written; the surrounding object is opened by the caller.
        writer.name("football")
        StatTeamAdapter11.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
