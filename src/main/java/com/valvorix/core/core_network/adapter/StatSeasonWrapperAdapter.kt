/*
 * Converts Football of the players per-game rank query to and from a JSON object whose only key,
 * "stat_season", holds an optional list of objects. Each list element is handled by
 * PlayerTournamentAdapter. The chain obj(), list(), nullable() is the same in both directions, so
 * a value that is read can be written back in the same shape.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayersPerGameRankStatsQuery.Football
import com.valvorix.core.core_network.GetPlayersPerGameRankStatsQuery.Stat_season

internal object StatSeasonWrapperAdapter : Adapter<Football> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Football {
        var statSeason: List<Stat_season>? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // The wrapping order matters: nullable() sits outside list(), so the whole list
                // may be null, while each element goes through obj() with no null wrapper of its
                // own. An absent key also leaves the list null.
                0 -> statSeason = PlayerTournamentAdapter
                    .obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Football(
            stat_season = statSeason
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Football
    ) {
        // A null list is written as "stat_season": null, while an empty list is written as [].
        writer.name("stat_season")
        PlayerTournamentAdapter
            .obj()
            .list().nullable().toJson(writer, customScalarAdapters, value.stat_season)
    }

    private val RESPONSE_KEYS = listOf(
        "stat_season"
    )
}
