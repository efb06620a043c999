/*
 * Maps GetPlayersRankStatsQuery.Data, whose one required field, stat, holds a
 * GetMatchHeaderQuery.TagExtra that TagTournamentExtraAdapter reads and writes inside obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayersRankStatsQuery
import com.valvorix.core.core_network.GetMatchHeaderQuery

object StatDataAdapter2 : Adapter<GetPlayersRankStatsQuery.Data> {
  private val RESPONSE_NAMES = listOf("stat")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPlayersRankStatsQuery.Data {
    var stat: GetMatchHeaderQuery.TagExtra? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() lets TagTournamentExtraAdapter deal only with the fields, because the wrapper
        // opens and closes the nested JSON object around it.
        0 -> stat = TagTournamentExtraAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // stat is not nullable, so a response without the stat key aborts through missingField instead
    // of returning a Data with a gap.
    return GetPlayersRankStatsQuery.Data(
      stat = stat ?: missingField(reader, "stat")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPlayersRankStatsQuery.Data
  ) {
    writer.name("stat")
    TagTournamentExtraAdapter.obj().toJson(writer, customScalarAdapters,
        value.stat)
  }
}
