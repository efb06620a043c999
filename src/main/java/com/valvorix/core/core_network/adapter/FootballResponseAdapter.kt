/*
 * Converts GetTeamsRankStatsQuery.Stat to and from JSON; its only field is the "football" object,
 * read and written by StatSeasonListAdapter wrapped with obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamsRankStatsQuery

object FootballResponseAdapter : Adapter<GetTeamsRankStatsQuery.Stat> {

    private val RESPONSE_KEYS = listOf("football")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamsRankStatsQuery.Stat {
        var football: GetTeamsRankStatsQuery.Football? = null

        // The loop takes field values until selectName returns something other than 0, then stops.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> football = StatSeasonListAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Without "football" the parse throws through missingField, and no partial Stat is built.
        if (football == null) {
            missingField(reader, "football")
        }
        return GetTeamsRankStatsQuery.Stat(
            football = football,
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamsRankStatsQuery.Stat,
    ) {
        // This method writes no braces of its own, so it relies on a caller that has already
        // opened the enclosing object.
        writer.name("football")
        StatSeasonListAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
