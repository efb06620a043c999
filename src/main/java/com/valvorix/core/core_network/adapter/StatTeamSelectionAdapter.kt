/*
 * Wraps the optional stat_team object of the team seasons-and-tournaments query, with
 * SeasonsFragmentAdapter handling its fields when reading and writing.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamSeasonsAndTournamentsQuery.Football
import com.valvorix.core.core_network.GetTeamSeasonsAndTournamentsQuery.StatTeam

object StatTeamSelectionAdapter : Adapter<Football> {
  private val RESPONSE_NAMES = listOf("stat_team")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Football
      {
    var statTeam: StatTeam? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the whole stat_team object before SeasonsFragmentAdapter reads it,
        // while a JSON null bypasses the adapter and gives null.
        0 -> statTeam =
                SeasonsFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing stat_team key is not treated as an error here; the result simply holds null.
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
    // The key is written even for a null value, which nullable() emits as JSON null.
    SeasonsFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.stat_team)
  }
}
