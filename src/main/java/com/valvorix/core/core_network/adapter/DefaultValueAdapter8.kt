/*
 * Converts the JSON object that holds a nullable defaultValue string to and from
 * GetTagTournamentTransfersQuery.Title2, reading its fields in any order and writing them back
 * under the same key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagTournamentTransfersQuery

public object DefaultValueAdapter8 : Adapter<GetTagTournamentTransfersQuery.Title2> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentTransfersQuery.Title2
      {
    var defaultValue: String? = null
    while (true) {
      // Index 0 maps to defaultValue and any other result ends the loop. An absent key therefore
      // leaves the value null, and Title2 is still built because the field is optional.
      when (reader.selectName(RESPONSE_KEYS)) {
        0 ->
            defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetTagTournamentTransfersQuery.Title2(
      defaultValue = defaultValue
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTagTournamentTransfersQuery.Title2,
  ) {
    writer.name("defaultValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
  }

  private val RESPONSE_KEYS: List<String> = listOf("defaultValue")
}
