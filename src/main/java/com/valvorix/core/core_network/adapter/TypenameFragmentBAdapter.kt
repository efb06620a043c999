/*
 * Converts Goalkeeper of GetTournamentTopPlayersStatsQuery, which is a __typename string plus the
 * fields that StatRankingItemsAdapter reads. Reading takes two passes over one object: __typename
 * first, then a rewind and a full read by the fragment adapter. Writing puts __typename first and
 * then the fragment's keys into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTournamentTopPlayersStatsQuery.Goalkeeper
import com.valvorix.core.core_network.fragment.StatRankingItemsAdapter

internal object TypenameFragmentBAdapter : Adapter<Goalkeeper> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Goalkeeper {
        var typename: String? = null
        while (true) {
            // Index 0 is __typename. Any other result ends this first pass.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object, so start over from its beginning
        reader.rewind()
        // playersStatFragment is taken as StatRankingItemsAdapter builds it, with no null check
        // here.
        val playersStatFragment = StatRankingItemsAdapter.fromJson(reader, customScalarAdapters)
        // If no __typename was seen in the first pass, missingField fails here, after the fragment
        // read.
        return Goalkeeper(
            __typename = typename ?: missingField(reader, "__typename"),
            playersStatFragment = playersStatFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Goalkeeper,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment adapter writes its fields into the current object without a key name of its
        // own.
        StatRankingItemsAdapter.toJson(writer, customScalarAdapters, value.playersStatFragment)
    }
}
