package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery.Stat
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery.StatSection

/**
 * Reads the stat wrapper of the squad statistics query; its one field holds the section object.
 */
object StatAdapter9 : Adapter<Stat> {
  val RESPONSE_NAMES = listOf("stat")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Stat {
    var stat: StatSection? = null
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // obj() wraps the section adapter so it begins and ends the nested JSON object around its
        // fields.
        0 -> stat = FootballSectionDataAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // stat is non-null in the result, so a response without it fails through missingField instead
    // of yielding null.
    return Stat(
      football = stat ?: missingField(reader, "stat")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Stat) {
    writer.name("stat")
    FootballSectionDataAdapter.obj().toJson(writer, customScalarAdapters, value.football)
  }
}
