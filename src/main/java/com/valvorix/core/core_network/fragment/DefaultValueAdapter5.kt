/*
 * Converts between JSON and TitleFragment.Title, whose only field is the optional defaultValue
 * string. fromJson and toJson work on the fields of an object the caller has already opened, so
 * neither calls beginObject or endObject.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DefaultValueAdapter5 : Adapter<TitleFragment.Title> {
  private val RESPONSE_NAMES: List<String> = listOf("defaultValue")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TitleFragment.Title {
    var defaultValue: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // A missing or null defaultValue leaves the field null, and no missingField check applies
        // to it.
        0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TitleFragment.Title(
      defaultValue = defaultValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TitleFragment.Title,
  ) {
    writer.name("defaultValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
  }
}
