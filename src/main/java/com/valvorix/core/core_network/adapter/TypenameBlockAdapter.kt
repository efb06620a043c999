/*
 * Parses the RankingPlayerStat of GetTeamTopPlayersStatsQuery in two passes over one JSON object.
 * The first pass picks out "__typename"; then the reader rewinds and StatRankingItemsAdapter reads
 * the fragment's fields from the same object. This relies on a reader that can rewind, such as the
 * buffered reader that obj(true) supplies.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamTopPlayersStatsQuery
import com.valvorix.core.core_network.fragment.StatRankingItemsAdapter

object TypenameBlockAdapter : Adapter<GetTeamTopPlayersStatsQuery.RankingPlayerStat> {
    private val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTopPlayersStatsQuery.RankingPlayerStat {
        var typename: kotlin.String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its fields from the same object, so start over
        reader.rewind()
        // The fragment is parsed before the typename check, so an object lacking "__typename" is
        // read fully by StatRankingItemsAdapter and only then rejected by missingField.
        val playersStatFragment = StatRankingItemsAdapter.fromJson(reader, customScalarAdapters)
        return GetTeamTopPlayersStatsQuery.RankingPlayerStat(
            __typename = typename ?: missingField(reader, "__typename"),
            playersStatFragment = playersStatFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTopPlayersStatsQuery.RankingPlayerStat) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment writes its fields into the same open object directly after __typename, with
        // no nested key, mirroring how fromJson reads them.
        StatRankingItemsAdapter.toJson(writer, customScalarAdapters, value.playersStatFragment)
    }
}
