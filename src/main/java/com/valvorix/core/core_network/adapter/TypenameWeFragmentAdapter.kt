/*
 * Converts the per-game team ranking entries of the teams per-game rank stats query. Each entry
 * carries a __typename and a fragment parsed by ItemsAttributeAdapter. fromJson reads __typename
 * in a first pass and then rewinds, so the fragment adapter sees the whole object again.
 * writeValue writes __typename into the object the caller opened and then hands the fragment to
 * ItemsAttributeAdapter.toJson.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamsPerGameRankStatsQuery
import com.valvorix.core.core_network.fragment.ItemsAttributeAdapter

object TypenameWeFragmentAdapter : Adapter<GetTeamsPerGameRankStatsQuery.RankingTeamStatPerGame> {
    /**
     * The first pass only picks out __typename; the fragment's own fields are not read here.
     */
    private val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamsPerGameRankStatsQuery.RankingTeamStatPerGame {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its own fields from the start of the same object
        reader.rewind()
        // ItemsAttributeAdapter parses the rewound object into the seasonTeamRankingStatFragment
        // model.
        val seasonTeamRankingStatFragment = ItemsAttributeAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename makes missingField throw even if the fragment parsed, so an entry
        // always has a type name.
        return GetTeamsPerGameRankStatsQuery.RankingTeamStatPerGame(
            __typename = typename ?: missingField(reader, "__typename"),
            seasonTeamRankingStatFragment = seasonTeamRankingStatFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamsPerGameRankStatsQuery.RankingTeamStatPerGame,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamsPerGameRankStatsQuery.RankingTeamStatPerGame,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment goes through ItemsAttributeAdapter.toJson, called directly without an obj()
        // wrapper, unlike the writeValue call used for the person tag fragment.
        ItemsAttributeAdapter.toJson(writer, customScalarAdapters, value.seasonTeamRankingStatFragment)
    }
}
