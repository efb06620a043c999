/*
 * Converts SeasonTeamRankingStatFragment.Item between JSON and Kotlin. An item is one ranking row
 * with a required integer rank, an optional string value and an optional nested team. fromJson
 * fills the three locals in whatever order the keys arrive and then checks rank, while toJson
 * writes rank, value and team in that fixed order. The team object is delegated to
 * SearchTagAdapter, wrapped so that it may be null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object RankedTeamAdapter : Adapter<SeasonTeamRankingStatFragment.Item> {
    /**
     * Order matters because selectName returns the position in this list, and the when branches
     * below rely on 0, 1 and 2 to match it.
     */
    private val NAMES: List<String> = listOf("rank", "value", "team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonTeamRankingStatFragment.Item {
        var rank: Int? = null
        var value: String? = null
        var team: SeasonTeamRankingStatFragment.Team? = null
        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> rank = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj() reads the nested object, and nullable() lets a JSON null become a null
                // team.
                2 -> team = SearchTagAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only rank is enforced: if it never appeared, missingField throws, while a missing value
        // or team simply stays null. For example, {"rank": 3} yields Item(3, null, null).
        return SeasonTeamRankingStatFragment.Item(
            rank = rank ?: missingField(reader, "rank"),
            value = value,
            team = team
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SeasonTeamRankingStatFragment.Item
    ) {
        writer.name("rank")
        IntAdapter.toJson(writer, customScalarAdapters, value.rank)
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("team")
        SearchTagAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.team)
    }
}
