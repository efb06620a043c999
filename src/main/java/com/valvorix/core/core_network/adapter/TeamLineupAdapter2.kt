/*
 * Converts the home side of a teammates query, a team plus its lineup, between JSON and
 * GetTeammatesQuery.Home. The team object streams into TournamentIdInputAdapter, while each lineup
 * entry is buffered with obj(true) before TypenameFragmentAdapter17 reads it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeammatesQuery

public object TeamLineupAdapter2 : Adapter<GetTeammatesQuery.Home> {
    private val FIELD_NAMES = listOf<String>("team", "lineup")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeammatesQuery.Home {
        var team: GetTeammatesQuery.Team? = null
        var lineup: List<GetTeammatesQuery.Lineup?>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> team = TournamentIdInputAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // Both the list and its elements may be null. Each non-null element is copied into
                // memory first, so the element adapter can read it again from the start.
                1 -> lineup = TypenameFragmentAdapter17.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing team or lineup leaves null here, with no missingField check.
        return GetTeammatesQuery.Home(team, lineup)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeammatesQuery.Home) {
        writer.name("team")
        TournamentIdInputAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.team)
        writer.name("lineup")
        TypenameFragmentAdapter17.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.lineup)
    }
}
