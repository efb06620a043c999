/*
 * Converts GetMatchSquadTabDataQuery.Away, which combines its own "__typename" and "team" fields
 * with the fields of a fragment read by LineupFragmentAdapter2. fromJson makes two passes over the
 * same object: first it picks out the two named fields, then it rewinds and lets the fragment
 * adapter read from the start. write emits __typename and team, then calls the fragment adapter on
 * the same writer, so the fragment's output follows team.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchSquadTabDataQuery
import com.valvorix.core.core_network.fragment.LineupFragmentAdapter2

public object TeamUnionAdapter : Adapter<GetMatchSquadTabDataQuery.Away> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetMatchSquadTabDataQuery.Away {
        var typename: String? = null
        var team: GetMatchSquadTabDataQuery.AwayTeam? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) asks for a buffered object adapter, which keeps the nested team object
                // so it can be read again. team itself may be null.
                1 -> team =
                    TeamUnionAdapterTeam.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Re-read the same object for the fragment fields
        reader.rewind()
        // The fragment is parsed before the __typename check, so a failure inside the fragment
        // adapter surfaces ahead of a missing __typename.
        val matchSquadTeamFragment = LineupFragmentAdapter2.fromJson(reader, customScalarAdapters)
        if (typename == null) {
            missingField(reader, "__typename")
        }
        // team stays null when its key is absent or null, but __typename must be present.
        return GetMatchSquadTabDataQuery.Away(typename!!, team, matchSquadTeamFragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchSquadTabDataQuery.Away,
    ) = write(writer, customScalarAdapters, value)

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchSquadTabDataQuery.Away,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("team")
        TeamUnionAdapterTeam.obj(true).nullable().toJson(writer, customScalarAdapters, value.team)
        LineupFragmentAdapter2.toJson(writer, customScalarAdapters, value.matchSquadTeamFragment)
    }
}
