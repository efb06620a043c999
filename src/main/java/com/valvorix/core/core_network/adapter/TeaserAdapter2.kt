/*
 * Converts GetTeamTeaserMatchesQuery.Stat_team, an object that holds only an optional teaser, to
 * and from JSON. PaginationAdapter handles the teaser body inside obj() and nullable(). Either a
 * JSON null or a missing key gives a Stat_team whose teaser is null, so fromJson has no required
 * field to check.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamTeaserMatchesQuery

internal object TeaserAdapter2 : Adapter<GetTeamTeaserMatchesQuery.Stat_team> {
    private val RESPONSE_NAMES = listOf("teaser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTeaserMatchesQuery.Stat_team {
        var teaser: GetTeamTeaserMatchesQuery.Teaser? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> teaser = PaginationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return GetTeamTeaserMatchesQuery.Stat_team(
            teaser = teaser,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTeaserMatchesQuery.Stat_team) {
        writer.name("teaser")
        // On output, a null teaser still produces the teaser key, with a null value.
        PaginationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.teaser)
    }
}
