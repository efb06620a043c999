/*
 * Wraps the optional stat_team object of the tournaments-participated query and hands its contents
 * to TeamSeasonsAdapter in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTournamentsTeamParticipatedQuery.Football
import com.valvorix.core.core_network.GetTournamentsTeamParticipatedQuery.Stat_team

object StatTeamDetailAdapter : Adapter<Football> {
  private val RESPONSE_NAMES = listOf("stat_team")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Football {
    var statTeam: Stat_team? = null
    // Loops until selectName stops matching "stat_team"; if the key never appears, statTeam stays
    // null and no error is raised.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> statTeam = TeamSeasonsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Football(
      stat_team = statTeam
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Football,
  ) {
    // The key is written even when stat_team is null, in which case nullable() writes a JSON null
    // in its place.
    writer.name("stat_team")
    TeamSeasonsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stat_team)
  }
}
