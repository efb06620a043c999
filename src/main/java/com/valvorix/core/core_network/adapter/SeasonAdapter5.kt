/*
 * Parses the MatchInfo object of the player-statistics-by-season query, which combines its own
 * __typename and season fields with a MatchFragmentAdapter fragment taken from the same JSON
 * object. fromJson must finish its own key loop before it rewinds the reader, so that the fragment
 * adapter can scan the object again from its first key. toJson writes its own fields first and
 * then lets the fragment add its fields to the same open object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.MatchInfo
import com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.Season
import com.valvorix.core.core_network.fragment.MatchFragmentAdapter

object SeasonAdapter5 : Adapter<MatchInfo> {
    private val RESPONSE_NAMES: List<String> =
        listOf(
            "__typename",
            "season"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchInfo {
        var typename: String? = null
        var season: Season? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> season = TournamentAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        // Without the rewind just above, the fragment adapter would start at the end of the object
        // and find none of its fields.
        val matchShortDataFragment = MatchFragmentAdapter.fromJson(reader, customScalarAdapters)
        return MatchInfo(
            __typename = typename ?: missingField(reader, "__typename"),
            season = season ?: missingField(reader, "season"),
            matchShortDataFragment = matchShortDataFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchInfo) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("season")
        TournamentAdapter3.obj().toJson(writer, customScalarAdapters, value.season)
        // No name is written before this call, because the fragment's write emits its own field
        // names straight into the MatchInfo object.
        MatchFragmentAdapter.write(writer, customScalarAdapters, value.matchShortDataFragment)
    }
}
