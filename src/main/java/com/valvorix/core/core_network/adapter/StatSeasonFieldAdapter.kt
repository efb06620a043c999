/*
 * Converts GetPlayersRankStatsQuery.Football, whose only field, stat_season, is an optional list
 * that may also hold null entries. Both directions use an identical adapter chain, so the shape
 * that is written matches the shape that is read, and no key is required.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayersRankStatsQuery

object StatSeasonFieldAdapter : Adapter<GetPlayersRankStatsQuery.Football> {
    private val RESPONSE_NAMES = listOf("stat_season")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetPlayersRankStatsQuery.Football {
        // The type List<Stat_season?>? mirrors the adapter chain below: the list may be null, and
        // so may each element.
        var _statSeason: List<GetPlayersRankStatsQuery.Stat_season?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each call wraps the previous one. The first nullable() covers each element,
                // list() reads the array, and the last nullable() covers the whole list. obj(true)
                // asks for the buffered form of the object wrapper around
                // TypenameFragmentAdapter6.
                0 -> _statSeason =
                    TypenameFragmentAdapter6.obj(true).nullable().list().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                else -> break
            }
        }
        // A missing stat_season is not an error here and just leaves the field null.
        return GetPlayersRankStatsQuery.Football(
            stat_season = _statSeason
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayersRankStatsQuery.Football
    ) {
        writer.name("stat_season")
        TypenameFragmentAdapter6.obj(true).nullable().list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.stat_season
        )
    }
}
