/*
 * Reads and writes RankingTeamStat of GetTeamsRankStatsQuery, which pairs its __typename with a
 * fragment that ItemsAttributeAdapter parses from the same JSON object. Reading makes two passes
 * over that object: the first collects __typename, then a rewind allows a second pass for the
 * fragment's fields.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamsRankStatsQuery.RankingTeamStat
import com.valvorix.core.core_network.fragment.ItemsAttributeAdapter

internal object TypenameFragmentAdapter47 : Adapter<RankingTeamStat> {
    private val TYPENAME_FRAGMENT_KEYS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RankingTeamStat {
        var typename: String? = null

        while (true) {
            // Only __typename is matched here; any other result of selectName ends the loop.
            when (reader.selectName(TYPENAME_FRAGMENT_KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment is read from the start of the same object
        reader.rewind()
        // The fragment gets its fields from the rewound reader. __typename is checked only after
        // this, so an object without one still throws, but only once the fragment has been parsed.
        val seasonTeamRankingStatFragment = ItemsAttributeAdapter.fromJson(reader, customScalarAdapters)

        return RankingTeamStat(
            __typename = typename ?: missingField(reader, "__typename"),
            seasonTeamRankingStatFragment = seasonTeamRankingStatFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RankingTeamStat) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The fragment's fields are written into the same object right after __typename, without a
        // key of their own.
        ItemsAttributeAdapter.toJson(writer, customScalarAdapters, value.seasonTeamRankingStatFragment)
    }
}
