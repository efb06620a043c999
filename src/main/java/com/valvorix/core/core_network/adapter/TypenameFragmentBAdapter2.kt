/*
 * Reads and writes GetPlayersPerGameRankStatsQuery.RankingPlayerStatPerGame, whose fields come
 * from one JSON object shared by a __typename string and a fragment parsed by
 * StatRankingItemsAdapter. Parsing takes two passes over the object, and the second pass follows
 * the rewind. Writing puts __typename first and then writes the fragment's keys directly into the
 * same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetPlayersPerGameRankStatsQuery
import com.valvorix.core.core_network.fragment.StatRankingItemsAdapter

internal object TypenameFragmentBAdapter2 :
    Adapter<GetPlayersPerGameRankStatsQuery.RankingPlayerStatPerGame> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetPlayersPerGameRankStatsQuery.RankingPlayerStatPerGame {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    typename =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object again
        reader.rewind()
        // The fragment adapter reads the object from its first key again, so it can pick up any
        // field it needs wherever __typename appeared.
        val playersStatFragment = StatRankingItemsAdapter.fromJson(reader, customScalarAdapters)

        // __typename is checked only after the fragment has been parsed, so a missing __typename
        // is reported even when the fragment read succeeds.
        return GetPlayersPerGameRankStatsQuery.RankingPlayerStatPerGame(
            __typename = typename ?: missingField(reader, "__typename"),
            playersStatFragment = playersStatFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayersPerGameRankStatsQuery.RankingPlayerStatPerGame,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        StatRankingItemsAdapter.toJson(writer, customScalarAdapters, value.playersStatFragment)
    }
}
