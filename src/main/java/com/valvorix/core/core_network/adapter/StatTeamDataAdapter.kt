/*
 * Reads and writes the football object of the short-teaser-matches query, whose only field,
 * stat_team, is optional. The field is wrapped with nullable() on both paths, so a JSON null or an
 * absent key yields null rather than an error.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamShortTeaserMatchesQuery

object StatTeamDataAdapter : Adapter<GetTeamShortTeaserMatchesQuery.Football> {

    private val FIELD_NAMES = listOf("stat_team")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamShortTeaserMatchesQuery.Football {
        var statTeam: GetTeamShortTeaserMatchesQuery.Stat_team? = null
        // Scans names until selectName stops returning 0; the last stat_team seen wins.
        while (reader.selectName(FIELD_NAMES) == 0) {
            statTeam = TeaserAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        // There is no missingField check, so with no stat_team key the result simply has stat_team
        // = null.
        return GetTeamShortTeaserMatchesQuery.Football(stat_team = statTeam)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamShortTeaserMatchesQuery.Football
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamShortTeaserMatchesQuery.Football
    ) {
        writer.name("stat_team")
        // When stat_team is null, nullable() writes a JSON null instead of passing null to
        // TeaserAdapter3.
        TeaserAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.stat_team)
    }
}
