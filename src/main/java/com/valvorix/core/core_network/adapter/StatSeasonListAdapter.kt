/*
 * Reads and writes the football object of GetTeamsRankStatsQuery. Its only field, stat_season, is
 * an optional array, and RankingTeamAdapter parses each element.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamsRankStatsQuery

object StatSeasonListAdapter : Adapter<GetTeamsRankStatsQuery.Football> {
    private val RESPONSE_NAMES = listOf("stat_season")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamsRankStatsQuery.Football {
        var stat_season: List<GetTeamsRankStatsQuery.Stat_season>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list().nullable() allows the whole array to be null but not its elements: null
                // gives a null stat_season, while [a, null] fails on the null element.
                0 -> stat_season = RankingTeamAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // There is no missingField check here, so an absent key and a JSON null both end as null.
        return GetTeamsRankStatsQuery.Football(
            stat_season = stat_season,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamsRankStatsQuery.Football) {
        writer.name("stat_season")
        // A null stat_season is written as an explicit JSON null.
        RankingTeamAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.stat_season)
    }
}
