/*
 * Reads and writes TeamMostPopularLineupFragment.Lineup, an object that holds a required players
 * array. PlayerAppearanceAdapter decodes and encodes each array element through obj().list(),
 * which yields a List<VerticalFragments.LineupPlayer>.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object PlayersAdapter : Adapter<TeamMostPopularLineupFragment.Lineup> {
    private val RESPONSE_NAMES = listOf(
        "players"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TeamMostPopularLineupFragment.Lineup {
        var players: List<VerticalFragments.LineupPlayer>? = null
        loop@ while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when (index) {
                // obj() without the buffered flag reads each element straight from the stream, and
                // list() expects a JSON array, so an empty array gives an empty list.
                0 -> players = PlayerAppearanceAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An absent players key makes missingField throw, so an empty list and a missing key stay
        // distinct.
        if (players == null) {
            missingField(reader, "players")
        }
        return TeamMostPopularLineupFragment.Lineup(
            players = players
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TeamMostPopularLineupFragment.Lineup,
    ) {
        writer.name("players")
        PlayerAppearanceAdapter.obj().list().toJson(writer, customScalarAdapters, value.players)
    }
}
