/*
 * Converts GetPlayersFullRankStatsQuery.Football to and from JSON, using one optional
 * "stat_season" array whose entries are objects read by TournamentRankingAdapter. Both the array
 * and each entry may be null, so there is no missingField check, and an absent key leaves the list
 * null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayersFullRankStatsQuery

public object StatSeasonAdapter2 : Adapter<GetPlayersFullRankStatsQuery.Football> {
    private val RESPONSE_NAMES: List<String> = listOf("stat_season")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetPlayersFullRankStatsQuery.Football {
        var statSeason: List<GetPlayersFullRankStatsQuery.Stat_season?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Read the chain from the inside out: obj() handles one entry object, nullable()
                // lets that entry be null, list() maps the JSON array, and the outer nullable()
                // lets the whole array be null. For example, [null, {…}] becomes a two-element
                // list whose first item is null, and a JSON null becomes a null list.
                0 -> statSeason =
                    TournamentRankingAdapter.obj().nullable().list().nullable().fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }
        return GetPlayersFullRankStatsQuery.Football(statSeason)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayersFullRankStatsQuery.Football,
    ) = write(writer, customScalarAdapters, value)

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayersFullRankStatsQuery.Football,
    ) {
        writer.name("stat_season")
        // Uses the same chain as fromJson, so the output has the shape that reading accepts.
        TournamentRankingAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
            value.stat_season)
    }
}
