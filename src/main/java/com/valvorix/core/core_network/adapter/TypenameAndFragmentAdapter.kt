/*
 * Builds a Player of GetTournamentTopPlayersStatsQuery from one JSON object that is read twice:
 * first for __typename, then, after rewinding, for the fields handled by StatRankingItemsAdapter.
 * Writing mirrors this by putting __typename and the fragment's output in the same object, without
 * opening a nested object for the fragment.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTournamentTopPlayersStatsQuery
import com.valvorix.core.core_network.fragment.StatRankingItemsAdapter

object TypenameAndFragmentAdapter : Adapter<GetTournamentTopPlayersStatsQuery.Player> {
    private val FIELD_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTopPlayersStatsQuery.Player {
        var _typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // StatRankingItemsAdapter is called directly rather than through obj(), so it reads the
        // fields of the current, rewound object instead of a nested one.
        val _playersStatFragment = StatRankingItemsAdapter.fromJson(reader, customScalarAdapters)
        // The __typename check runs only after the fragment has been read, so a missing __typename
        // is reported after that work is already done.
        return GetTournamentTopPlayersStatsQuery.Player(_typename ?: missingField(reader, "__typename"), _playersStatFragment)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentTopPlayersStatsQuery.Player) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        StatRankingItemsAdapter.toJson(writer, customScalarAdapters, value.playersStatFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentTopPlayersStatsQuery.Player) {
        TypenameAndFragmentAdapter.writeValue(writer, customScalarAdapters, value)
    }
}
