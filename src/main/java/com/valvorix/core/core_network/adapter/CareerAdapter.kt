/*
 * Reads and writes the Career object of GetTeamLineUpLoanPlayersQuery: jersey number, years in
 * team and an optional team. fromJson accepts the fields in any order by matching each name
 * against RESPONSE_NAMES, and toJson writes all three in list order. Only jerseyNumber is
 * required.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery

object CareerAdapter : Adapter<GetTeamLineUpLoanPlayersQuery.Career> {
    /**
     * The indices in the when below follow this list's order. Reordering the list would send
     * values into the wrong variables.
     */
    private val RESPONSE_NAMES = listOf("jerseyNumber", "yearsInTeam", "team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpLoanPlayersQuery.Career {
        var jerseyNumber: String? = null
        var yearsInTeam: Double? = null
        var team: GetTeamLineUpLoanPlayersQuery.Team? = null
        while (true) {
            // Any result other than 0, 1 or 2 from selectName ends the loop. A field that never
            // appears leaves its variable null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> jerseyNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> yearsInTeam = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                // team is read as an optional nested object through TypeInputAdapter. A JSON null
                // gives a null team.
                2 -> team = TypeInputAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField runs only when no jerseyNumber was read, while yearsInTeam and team may
        // stay null. For example, {"jerseyNumber":"9"} yields Career("9", null, null).
        return GetTeamLineUpLoanPlayersQuery.Career(
            jerseyNumber = jerseyNumber ?: missingField(reader, "jerseyNumber"),
            yearsInTeam = yearsInTeam,
            team = team,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamLineUpLoanPlayersQuery.Career) {
        writer.name("jerseyNumber")
        StringAdapter.toJson(writer, customScalarAdapters, value.jerseyNumber)
        writer.name("yearsInTeam")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.yearsInTeam)
        writer.name("team")
        TypeInputAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.team)
    }
}
