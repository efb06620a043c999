/*
 * Converts GetTeamSquadStatisticsQuery.Roster to and from JSON. It pairs a required string, role,
 * with an optional career object that TeamPlayerAdapter handles. fromJson accepts the two keys in
 * any order, and if a key repeats the last value seen wins; it then requires role. writeValue
 * always emits role before career.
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
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery

public object RoleCareerAdapter2 : Adapter<GetTeamSquadStatisticsQuery.Roster> {
  private val RESPONSE_KEYS: List<String> = listOf("role", "career")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTeamSquadStatisticsQuery.Roster {
    var role: String? = null
    var career: GetTeamSquadStatisticsQuery.Career? = null
    while (true) {
      // Index 0 is role and index 1 is career, matching the order of RESPONSE_KEYS; reordering
      // that list would swap these branches.
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> role = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> career = TeamPlayerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only role is checked here: an absent career stays null, while an absent role makes
    // missingField throw.
    if (role == null) {
      missingField(reader, "role")
    }
    return GetTeamSquadStatisticsQuery.Roster(
        role = role,
        career = career
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: GetTeamSquadStatisticsQuery.Roster) {
    writeValue(writer, customScalarAdapters, value)
  }

  public fun writeValue(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: GetTeamSquadStatisticsQuery.Roster
  ) {
    writer.name("role")
    StringAdapter.toJson(writer, customScalarAdapters, value.role)

    writer.name("career")
    // A null career is written as a JSON null, not left out.
    TeamPlayerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.career)
  }}
