/*
 * Maps GetTagTournamentHeaderDataByIdQuery.Subtitle to and from a JSON object with one nullable
 * string, defaultValue, which NullableStringAdapter handles in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery

object DefaultValueWrapperAdapter : Adapter<GetTagTournamentHeaderDataByIdQuery.Subtitle> {
  private val RESPONSE_NAMES = listOf("defaultValue")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTagTournamentHeaderDataByIdQuery.Subtitle {
    var defaultValue: String? = null
    while (true) {
      // No missingField check follows, so {"defaultValue": null} and {} both produce
      // Subtitle(defaultValue = null).
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetTagTournamentHeaderDataByIdQuery.Subtitle(
    	defaultValue = defaultValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTagTournamentHeaderDataByIdQuery.Subtitle
  ) {
    // The key is written even when the value is null, so writing and then parsing gives back the
    // same defaultValue.
    writer.name("defaultValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
  }
}
