/*
 * Maps GetTeamRosterYearsQuery.Football to and from JSON. Its lone stat_team field is optional and
 * is delegated to RosterYearsAdapter through obj().nullable().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamRosterYearsQuery

object StatTeamFieldAdapter2 : Adapter<GetTeamRosterYearsQuery.Football> {
    private val RESPONSE_NAMES = listOf("stat_team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamRosterYearsQuery.Football {
        var _stat_team: GetTeamRosterYearsQuery.Stat_team? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _stat_team = RosterYearsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Nothing is checked before building, so an empty object and one with stat_team set to
        // null both give Football(null).
        return GetTeamRosterYearsQuery.Football(_stat_team)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamRosterYearsQuery.Football) {

        // nullable() writes JSON null when stat_team is null, so the key is always present in the
        // output.
        writer.name("stat_team")
        RosterYearsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stat_team)
    }
}
