/*
 * Converts GetTeamLineUpLoanPlayersQuery.Career to and from JSON. Career holds a required
 * jerseyNumber string, an optional yearsInTeam number and an optional nested team object handled
 * by TypeInputAdapter. Only jerseyNumber is checked with missingField, so a response lacking
 * yearsInTeam or team still parses, with those fields set to null.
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

object PlayerCareerAdapter : Adapter<GetTeamLineUpLoanPlayersQuery.Career> {
  private val fieldNames = listOf(
    "jerseyNumber",
    "yearsInTeam",
    "team",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpLoanPlayersQuery.Career {
    var jerseyNumber: String? = null
    var yearsInTeam: Double? = null
    var team: GetTeamLineUpLoanPlayersQuery.Team? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> jerseyNumber = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> yearsInTeam = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets an explicit JSON null for team come back as null without reaching
        // TypeInputAdapter, while obj() handles the nested object when one is present.
        2 -> team = TypeInputAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetTeamLineUpLoanPlayersQuery.Career(
      jerseyNumber = jerseyNumber ?: missingField(reader, "jerseyNumber"),
      yearsInTeam = yearsInTeam,
      team = team
    )
  }

  /**
   * Writes all three keys even when yearsInTeam or team is null, so the output always has
   * jerseyNumber, yearsInTeam and team in that order.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamLineUpLoanPlayersQuery.Career) {
    writer.name("jerseyNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.jerseyNumber)
    writer.name("yearsInTeam")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.yearsInTeam)
    writer.name("team")
    TypeInputAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.team)
  }
}
