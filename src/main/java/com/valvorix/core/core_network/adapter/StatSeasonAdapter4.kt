/*
 * Maps the Football object of GetTeamsPerGameRankStatsQuery. Its only field, stat_season, is an
 * optional list whose elements are decoded one by one with RankingTeamStatAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamsPerGameRankStatsQuery

internal object StatSeasonAdapter4 : Adapter<GetTeamsPerGameRankStatsQuery.Football> {
    private val RESPONSE_NAMES = listOf("stat_season")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamsPerGameRankStatsQuery.Football {
        var statSeason: List<GetTeamsPerGameRankStatsQuery.StatSeason>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The list as a whole may be null, but its elements go through obj() without
                // nullable(), read straight from the stream.
                0 -> statSeason = RankingTeamStatAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The field is optional: {} and {"stat_season": null} both give a null statSeason, while
        // [] gives an empty list.
        return GetTeamsPerGameRankStatsQuery.Football(
            statSeason = statSeason
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters:
        CustomScalarAdapters,
        value: GetTeamsPerGameRankStatsQuery.Football
    ) {
        writer.name("stat_season")
        RankingTeamStatAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.statSeason)
    }
}
