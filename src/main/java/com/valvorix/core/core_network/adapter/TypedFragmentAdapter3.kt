/*
 * Reads a team object twice: first for its __typename, then, after a rewind, through TeamAdapter2
 * for the widget fragment, and combines both into Stat_team. On write, __typename comes first and
 * the fragment's fields follow inside the same JSON object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamInformationQuery
import com.valvorix.core.core_network.fragment.TeamAdapter2

public object TypedFragmentAdapter3 : Adapter<GetTeamInformationQuery.Stat_team> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamInformationQuery.Stat_team {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val __typename = typename

        // The fragment adapter reads the same object again from its start.
        reader.rewind()
        val teamInformationWidgetFragment = TeamAdapter2.fromJson(reader, customScalarAdapters)

        // The __typename check runs after the fragment parse, so a missing typename is reported
        // only once the fragment has been read without error.
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        return GetTeamInformationQuery.Stat_team(
            __typename = __typename,
            teamInformationWidgetFragment = teamInformationWidgetFragment
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamInformationQuery.Stat_team) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // No name is written before this call, so the fragment's keys land beside __typename
        // rather than under a nested key.
        TeamAdapter2.toJson(writer, customScalarAdapters, value.teamInformationWidgetFragment)

    }
}
