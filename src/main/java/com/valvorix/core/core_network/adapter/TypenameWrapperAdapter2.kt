/*
 * Converts the RankingPlayerStat object of GetPlayersFullRankStatsQuery, pairing a required
 * __typename with ranking data read by StatRankingItemsAdapter. fromJson reads __typename, rewinds
 * and passes the same object to StatRankingItemsAdapter. toJson writes both parts into one flat
 * object. The constructor takes the parsed fragment positionally, and toJson reads it back from
 * playersStatFragment.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetPlayersFullRankStatsQuery
import com.valvorix.core.core_network.fragment.StatRankingItemsAdapter

object TypenameWrapperAdapter2 : Adapter<GetPlayersFullRankStatsQuery.RankingPlayerStat> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetPlayersFullRankStatsQuery.RankingPlayerStat {
        var __typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // Because of the rewind, StatRankingItemsAdapter receives the whole object, including the
        // __typename key already read above.
        val playersRank = StatRankingItemsAdapter.fromJson(reader, customScalarAdapters)
        // missingField throws when __typename was absent, even if the fragment itself parsed
        // without error.
        if (__typename == null) missingField(reader, "__typename")
        return GetPlayersFullRankStatsQuery.RankingPlayerStat(__typename, playersRank)
    }

    private val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersFullRankStatsQuery.RankingPlayerStat) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment is written without a key of its own, so its fields follow __typename at the
        // same level.
        StatRankingItemsAdapter.toJson(writer, customScalarAdapters, value.playersStatFragment)
    }
}
