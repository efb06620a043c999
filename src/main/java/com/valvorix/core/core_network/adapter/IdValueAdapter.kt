/*
 * Maps the tournament object of the per-game rank stats query to and from JSON, holding only a
 * required id. Object braces are handled by the caller, so fromJson reads fields straight from an
 * open object and toJson writes one name-value pair.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetPlayersPerGameRankStatsQuery

object IdValueAdapter : Adapter<GetPlayersPerGameRankStatsQuery.Tournament> {
  private val RESPONSE_NAMES = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPlayersPerGameRankStatsQuery.Tournament {
    var id: String? = null

    while (true) {
      // If id repeats in the input, the later value overwrites the earlier one.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An object without id fails here through missingField rather than yielding a null id.
    return GetPlayersPerGameRankStatsQuery.Tournament(
      id = id ?: missingField(reader, "id")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetPlayersPerGameRankStatsQuery.Tournament,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
