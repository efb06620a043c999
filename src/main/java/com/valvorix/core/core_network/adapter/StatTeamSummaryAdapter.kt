/*
 * Carries the optional stat_team object of the team top-players query between JSON and Football,
 * with HomeTeamSeasonResponseAdapter handling its fields.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamTopPlayersStatsQuery.Football
import com.valvorix.core.core_network.GetTeamTopPlayersStatsQuery.Stat_team

object StatTeamSummaryAdapter : Adapter<Football> {
  private val RESPONSE_NAMES = listOf("stat_team")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Football {
    var statTeam: Stat_team? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() without the flag streams the nested object rather than buffering it, and
        // nullable() maps a JSON null to null.
        0 -> statTeam = HomeTeamSeasonResponseAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // stat_team is optional, so leaving it out produces a Football with a null field instead of an
    // exception.
    return Football(
      stat_team = statTeam
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Football,
  ) {
    writer.name("stat_team")
    HomeTeamSeasonResponseAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stat_team)
  }
}
