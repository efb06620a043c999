/*
 * Converts a team's roster years between JSON and Stat_team, handing each entry of the
 * "rosterYears" array to SeasonAdapter2. The key is required on read. An empty array still passes
 * and yields an empty list, since only a key that never appeared fails the check.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamRosterYearsQuery

public object RosterYearsAdapter : Adapter<GetTeamRosterYearsQuery.Stat_team> {
    private val RESPONSE_NAMES: List<String> = listOf("rosterYears")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetTeamRosterYearsQuery.Stat_team {
        var rosterYears: List<GetTeamRosterYearsQuery.RosterYear>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Entries are plain objects, not buffered, and neither the list nor an entry may
                // be JSON null.
                0 -> rosterYears = SeasonAdapter2.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val __rosterYears = rosterYears
        // missingField throws, so the Stat_team is built only when the key was present.
        if (__rosterYears == null) {
            missingField(reader, "rosterYears")
        }
        return GetTeamRosterYearsQuery.Stat_team(
            rosterYears = __rosterYears
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamRosterYearsQuery.Stat_team,
    ) {
        writer.name("rosterYears")
        SeasonAdapter2.obj().list().toJson(writer, customScalarAdapters, value.rosterYears)

    }
}
