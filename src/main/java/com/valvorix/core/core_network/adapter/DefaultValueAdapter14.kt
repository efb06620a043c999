/*
 * Reads and writes a Title object holding one optional defaultValue string; a JSON null and an
 * absent key both give a null field, and toJson writes the key even when the value is null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetUserCommentsQuery.Title

object DefaultValueAdapter14 : Adapter<Title> {
  val RESPONSE_NAMES = listOf("defaultValue")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Title {
    var defaultValue: String? = null
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // NullableStringAdapter accepts a JSON null here, unlike the StringAdapter used for
        // required fields.
        0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Title(
      defaultValue = defaultValue
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Title) {
    writer.name("defaultValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
  }
}
