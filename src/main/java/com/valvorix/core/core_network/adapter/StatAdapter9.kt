/*
 * Converts the Stat of the squad statistics query: its only field, football, is parsed by
 * StatTeamResponseAdapter inside obj() and written back the same way.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery.Stat
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery.Football

object StatAdapter9 : Adapter<Stat> {
  val RESPONSE_NAMES = listOf("football")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Stat {
    // Named stat, but it holds the Football value; it stays null until the football key is read.
    var stat: Football? = null
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> stat = StatTeamResponseAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If football never arrived, missingField throws instead of a Stat being built without it.
    return Stat(
      football = stat ?: missingField(reader, "football")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Stat) {
    writer.name("football")
    StatTeamResponseAdapter.obj().toJson(writer, customScalarAdapters, value.football)
  }
}
