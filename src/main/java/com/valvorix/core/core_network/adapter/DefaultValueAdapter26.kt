/*
 * Converts an InterfaceTitle to and from a JSON object with one optional string key,
 * "defaultValue". fromJson gathers the value while scanning keys and builds the object at the end.
 * toJson writes the same key back, so reading and then writing keeps the value, including null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetPlayerStatisticsQuery.InterfaceTitle

internal object DefaultValueAdapter26 : Adapter<InterfaceTitle> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InterfaceTitle {
    var defaultValue: String? = null
    while (true) {
      // The loop continues only while selectName returns 0, the index of "defaultValue", and stops
      // on any other result. If the key is absent, defaultValue stays null and no error is raised.
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return InterfaceTitle(
      defaultValue = defaultValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InterfaceTitle
  ) {
    writer.name("defaultValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
  }

  private val RESPONSE_KEYS = listOf(
    "defaultValue",
  )
}
