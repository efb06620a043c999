/*
 * Builds GetMatchHomeTabDataQuery.AwayTeam from one JSON object read three times: first for
 * "__typename", then after a rewind by TeamAdapter2, then after another rewind by TeamAdapter.
 * Each fragment takes the keys it needs from the full object, so the reader has to support rewind.
 * toJson writes __typename and then both fragments' fields into the same open object, in the order
 * they were read.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery
import com.valvorix.core.core_network.fragment.TeamAdapter
import com.valvorix.core.core_network.fragment.TeamAdapter2

object PlayerTypenameAdapter2 : Adapter<GetMatchHomeTabDataQuery.AwayTeam> {
    private val RESPONSE_KEYS = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHomeTabDataQuery.AwayTeam {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // Only __typename is taken on this pass; every other key is left for the fragment
                // passes.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                else -> break
            }
        }
        // Each fragment reads the same object again from its start
        reader.rewind()
        val teamInformationWidgetFragment = TeamAdapter2.fromJson(reader, customScalarAdapters)
        // This second rewind makes TeamAdapter start at the first key rather than where
        // TeamAdapter2 stopped.
        reader.rewind()
        val matchTeamInfoFragment = TeamAdapter.fromJson(reader, customScalarAdapters)

        // The model field is named typename while the JSON key is "__typename". A missing key
        // throws through missingField only after both fragments have been read.
        return GetMatchHomeTabDataQuery.AwayTeam(
            typename = typename ?: missingField(reader, "__typename"),
            teamInformationWidgetFragment = teamInformationWidgetFragment,
            matchTeamInfoFragment = matchTeamInfoFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHomeTabDataQuery.AwayTeam) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        TeamAdapter2.toJson(writer, customScalarAdapters, value.teamInformationWidgetFragment)
        TeamAdapter.toJson(writer, customScalarAdapters, value.matchTeamInfoFragment)
    }
}
