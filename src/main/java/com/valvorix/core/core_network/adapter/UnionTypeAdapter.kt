/*
 * Reads and writes GetMatchStatisticsTabDataQuery's Team1, imported as AwayTeam, which combines a
 * __typename with two fragments built from one JSON object. fromJson first scans for __typename,
 * then rewinds and lets each fragment adapter read the object again. toJson writes __typename and
 * lets both fragment adapters append their fields to the same object, with no extra key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetMatchStatisticsTabDataQuery.Team1 as AwayTeam
import com.valvorix.core.core_network.fragment.LastFiveAdapter
import com.valvorix.core.core_network.fragment.TeamAdapter as MatchTeamInfoFragmentAdapter

object UnionTypeAdapter : Adapter<AwayTeam> {
    private val fieldNames = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AwayTeam {
        var _typename: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // rewind resets the reader to the start of the current object. Without it, the fragment
        // adapter would begin where the __typename scan stopped.
        reader.rewind()
        val _matchTeamInfoFragment = MatchTeamInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
        // The second rewind gives LastFiveAdapter its own full pass over the object, regardless of
        // what the first fragment consumed.
        reader.rewind()
        val _teamLastMatchesFragment = LastFiveAdapter.fromJson(reader, customScalarAdapters)
        return AwayTeam(
            __typename = _typename ?: missingField(reader, "__typename"),
            matchTeamInfoFragment = _matchTeamInfoFragment,
            teamLastMatchesFragment = _teamLastMatchesFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AwayTeam,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MatchTeamInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.matchTeamInfoFragment)
        LastFiveAdapter.toJson(writer, customScalarAdapters, value.teamLastMatchesFragment)
    }
}
