/*
 * Converts the Data of the team teaser-matches query to and from JSON. The one required key, stat,
 * is read and written by FootballDataAdapter3.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamTeaserMatchesQuery

object GetTeamTeaserMatchesQueryDataAdapter : Adapter<GetTeamTeaserMatchesQuery.Data> {
    private val RESPONSE_NAMES = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTeaserMatchesQuery.Data {
        var stat: GetTeamTeaserMatchesQuery.Stat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() has FootballDataAdapter3 read the stat object's fields. A repeated stat
                // key keeps the last one read.
                0 -> stat = FootballDataAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the loop ends without reading stat, missingField throws, so Data is never built with
        // stat missing.
        return GetTeamTeaserMatchesQuery.Data(
            stat = stat ?: missingField(reader, "stat"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTeaserMatchesQuery.Data) {
        writer.name("stat")
        // stat is written as a nested object through the same adapter used for reading.
        FootballDataAdapter3.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
