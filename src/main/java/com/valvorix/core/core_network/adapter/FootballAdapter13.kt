/*
 * Converts the Stat of the team top-players query by handing its single required football object
 * to StatTeamSummaryAdapter, wrapped in obj() so that the braces of the nested object are read and
 * written for it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamTopPlayersStatsQuery.Football
import com.valvorix.core.core_network.GetTeamTopPlayersStatsQuery.Stat

object FootballAdapter13 : Adapter<Stat> {
  val RESPONSE_NAMES = listOf("football")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Stat {
    var football: Football? = null
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> football = StatTeamSummaryAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Unlike a nullable field, football has no fallback: if the key never appeared, missingField
    // throws rather than returning a Stat.
    return Stat(
      football = football ?: missingField(reader, "football")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Stat) {
    writer.name("football")
    StatTeamSummaryAdapter.obj().toJson(writer, customScalarAdapters, value.football)
  }
}
