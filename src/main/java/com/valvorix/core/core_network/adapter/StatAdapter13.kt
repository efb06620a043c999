/*
 * Maps the ranking query's Data root, which holds one required stat object, to and from JSON. The
 * stat object's own fields are handled by FootballAdapter21, which obj() wraps so that it opens
 * and closes the nested braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayersPerGameRankStatsQuery.Data
import com.valvorix.core.core_network.GetPlayersPerGameRankStatsQuery.Stat

object `StatAdapter13` : Adapter<Data> {
  private val responseNames = listOf<String>(
    "stat"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var stat: Stat? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        // The nested object is consumed whole here, leaving the reader positioned after stat.
        0 -> stat = FootballAdapter21.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A missing stat key fails the parse through missingField instead of building Data without it.
    return Data(
      stat = stat ?: missingField(reader, "stat")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data
  ) {
    writer.name("stat")
    FootballAdapter21.obj().toJson(writer, customScalarAdapters,
        value.stat)
  }
}
