/*
 * Builds Stat_season in two passes over the same JSON object. The first pass picks out
 * "__typename"; the reader is then rewound and TournamentTeamFragmentAdapter parses the whole
 * object into the ranking-stat fragment. Writing reverses this by emitting "__typename" and then
 * the fragment's fields into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetPlayersRankStatsQuery.Stat_season
import com.valvorix.core.core_network.fragment.SeasonPlayerRankingStatFragment
import com.valvorix.core.core_network.fragment.TournamentTeamFragmentAdapter
import java.io.IOException

object TypenameFragmentAdapter6 : Adapter<Stat_season> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Stat_season {
        var typename: kotlin.String? = null
        // Only "__typename" is collected here; the loop ends once selectName stops returning 0,
        // leaving every other field for the fragment pass.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment is parsed from the same object, so start reading it again.
        reader.rewind()
        // The fragment adapter reads from the rewound position, so it sees every field of the
        // object, including the ones the first pass did not take.
        val seasonPlayerRankingStatFragment: SeasonPlayerRankingStatFragment = TournamentTeamFragmentAdapter.fromJson(reader, customScalarAdapters)
        return Stat_season(
            __typename = typename ?: missingField(reader, "__typename"),
            seasonPlayerRankingStatFragment = seasonPlayerRankingStatFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Stat_season) {
        writer.name(name = "__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TournamentTeamFragmentAdapter.toJson(writer, customScalarAdapters, value.seasonPlayerRankingStatFragment)
    }
}
