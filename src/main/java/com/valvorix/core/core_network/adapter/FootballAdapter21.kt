/*
 * Converts an object with one required football field between JSON and
 * GetPlayersPerGameRankStatsQuery.Stat. The nested value goes to StatSeasonWrapperAdapter, wrapped
 * by obj(), in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayersPerGameRankStatsQuery

object FootballAdapter21 : Adapter<GetPlayersPerGameRankStatsQuery.Stat> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersPerGameRankStatsQuery.Stat {
        var football: GetPlayersPerGameRankStatsQuery.Football? = null
        // Reads field names until selectName gives an index with no branch, which ends the loop;
        // football stays null if its key was never met.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> football = StatSeasonWrapperAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A football that is still null reaches missingField, which throws instead of building a
        // Stat.
        return GetPlayersPerGameRankStatsQuery.Stat(
                football = football ?: missingField(reader, "football")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersPerGameRankStatsQuery.Stat) {
        writer.name("football")
        StatSeasonWrapperAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }

    private val RESPONSE_NAMES: List<String> = listOf("football")
}
