/*
 * Maps the team lineup query's Stat_team between JSON and Kotlin. fromJson gathers fields into
 * nullable locals as they arrive and checks the required ones at the end. toJson writes the same
 * three fields in list order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamLineUpQuery.Captain
import com.valvorix.core.core_network.GetTeamLineUpQuery.Roster
import com.valvorix.core.core_network.GetTeamLineUpQuery.Stat_team

/**
 * Reads and writes the GraphQL Stat_team object of the team lineup query; "type" and "roster" must
 * be present, "captain" may be null.
 */
object LineupAdapter : Adapter<Stat_team> {
  /**
   * The index of each name here is the branch number matched in fromJson's when.
   */
  private val RESPONSE_NAMES = listOf("type", "captain", "roster")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Stat_team {
    var type: String? = null
    var captain: Captain? = null
    var roster: List<Roster>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() turns a JSON null captain into null before TagAdapter3 ever sees it.
        1 -> captain = TagAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
        // Roster must be a JSON array whose elements each go through RoleCareerAdapter as an
        // object; an empty array gives an empty list.
        2 -> roster = RoleCareerAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Captain skips the missingField check, so an absent captain and a null one both end up null.
    return Stat_team(
      type = type ?: missingField(reader, "type"),
      captain = captain,
      roster = roster ?: missingField(reader, "roster")
    )
  }

  /**
   * Writes only name/value pairs, so the writer must already have an object open.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Stat_team,
  ) {
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("captain")
    TagAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.captain)
    writer.name("roster")
    RoleCareerAdapter.obj().list().toJson(writer, customScalarAdapters, value.roster)
  }
}
