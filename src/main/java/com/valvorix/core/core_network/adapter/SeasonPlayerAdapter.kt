/*
 * Converts a team line-up career entry to and from JSON across eight fields, delegating the nested
 * loan team and player objects to IdObjectAdapter and PlayerProfileAdapter. fromJson gathers each
 * field into a local variable as its name appears, in any order, then builds the Career once the
 * object has no more expected fields. Only jerseyNumber, active and isNew are required; the other
 * five may be absent or null. toJson writes all eight names in list order into an object the
 * caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamLineUpQuery

object SeasonPlayerAdapter : Adapter<GetTeamLineUpQuery.Career> {
  /**
   * Each position in this list is the index returned by selectName and matched in the when below,
   * so 0 is jerseyNumber and 7 is player; adding or moving a name requires the same change to the
   * branches.
   */
  private val RESPONSE_NAMES = listOf("jerseyNumber", "yearsInTeam", "active", "isNew",
      "isNewThisSeason", "hasLeftThisSeason", "teamLoanOut", "player")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTeamLineUpQuery.Career {
    // Every field starts null so that an absent one can be told apart from one that was read.
    var jerseyNumber: String? = null
    var yearsInTeam: Double? = null
    // active is read as an Int, not a Boolean, through IntAdapter.
    var active: Int? = null
    var isNew: Boolean? = null
    var isNewThisSeason: Boolean? = null
    var hasLeftThisSeason: Boolean? = null
    var teamLoanOut: GetTeamLineUpQuery.TeamLoanOut? = null
    var player: GetTeamLineUpQuery.Player? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> jerseyNumber = StringAdapter.fromJson(reader, customScalarAdapters)
        // Nullable adapters accept JSON null, while StringAdapter, IntAdapter and BooleanAdapter
        // on the required fields expect a value.
        1 -> yearsInTeam = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        2 -> active = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> isNew = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> isNewThisSeason = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> hasLeftThisSeason = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // Nested objects use obj() for their braces and nullable() so a JSON null loan team or
        // player becomes null.
        6 -> teamLoanOut = IdObjectAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        7 -> player = PlayerProfileAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // With only jerseyNumber, active and isNew in the input, the result has those three set and
    // yearsInTeam, isNewThisSeason, hasLeftThisSeason, teamLoanOut and player all null; dropping
    // any of the three throws through missingField.
    return GetTeamLineUpQuery.Career(
      jerseyNumber = jerseyNumber ?: missingField(reader, "jerseyNumber"),
      yearsInTeam = yearsInTeam,
      active = active ?: missingField(reader, "active"),
      isNew = isNew ?: missingField(reader, "isNew"),
      isNewThisSeason = isNewThisSeason,
      hasLeftThisSeason = hasLeftThisSeason,
      teamLoanOut = teamLoanOut,
      player = player
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTeamLineUpQuery.Career,
  ) {
    // Optional fields are written as JSON null rather than skipped, so the output always carries
    // all eight keys.
    writer.name("jerseyNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.jerseyNumber)
    writer.name("yearsInTeam")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.yearsInTeam)
    writer.name("active")
    IntAdapter.toJson(writer, customScalarAdapters, value.active)
    writer.name("isNew")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isNew)
    writer.name("isNewThisSeason")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isNewThisSeason)
    writer.name("hasLeftThisSeason")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasLeftThisSeason)
    writer.name("teamLoanOut")
    IdObjectAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.teamLoanOut)
    writer.name("player")
    PlayerProfileAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.player)
  }
}
