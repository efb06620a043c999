/*
 * Reads the awayTeam object of GetMatchSquadTabDataQuery three times. The first pass reads
 * __typename; then, after a rewind before each, TeamRosterAdapter and TeamAdapter read the object
 * to fill its two fragments. toJson writes __typename followed by the fields of both fragments
 * into one object, so the output holds what each fragment selects.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetMatchSquadTabDataQuery
import com.valvorix.core.core_network.fragment.TeamAdapter
import com.valvorix.core.core_network.fragment.TeamRosterAdapter

object TeamUnionAdapterTeam : Adapter<GetMatchSquadTabDataQuery.AwayTeam> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchSquadTabDataQuery.AwayTeam {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each fragment adapter must start at the top of the object, and this rewind gives
        // TeamRosterAdapter the full object after the typename loop.
        reader.rewind()
        val teamShortInformationWidgetFragment = TeamRosterAdapter.fromJson(reader, customScalarAdapters)

        // A second rewind is needed, or TeamAdapter would begin where TeamRosterAdapter stopped
        // and find the object already read through.
        reader.rewind()
        val matchTeamInfoFragment = TeamAdapter.fromJson(reader, customScalarAdapters)

        // missingField is reached only after both fragments have been parsed, and a missing
        // __typename still throws.
        return GetMatchSquadTabDataQuery.AwayTeam(
            __typename = __typename ?: missingField(reader, "__typename"),
            teamShortInformationWidgetFragment = teamShortInformationWidgetFragment,
            matchTeamInfoFragment = matchTeamInfoFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchSquadTabDataQuery.AwayTeam) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Fragments are written in the same order they are read, and neither gets a name of its
        // own.
        TeamRosterAdapter.toJson(writer, customScalarAdapters, value.teamShortInformationWidgetFragment)
        TeamAdapter.toJson(writer, customScalarAdapters, value.matchTeamInfoFragment)
    }
}
