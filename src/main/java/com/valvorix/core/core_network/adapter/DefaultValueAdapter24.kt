/*
 * Maps the match header's Title object to and from JSON through one field, defaultValue, which is
 * read and written as a nullable string.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetMatchHeaderQuery.Title

object `DefaultValueAdapter24` : Adapter<Title> {
  private val responseNames = listOf<String>(
    "defaultValue"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Title {
    var defaultValue: String? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // defaultValue has no missingField check, unlike the required fields in the neighbouring
    // adapters. An absent key and an explicit JSON null both leave it null, and Title is built
    // either way.
    return Title(
      defaultValue = defaultValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Title
  ) {
    writer.name("defaultValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
  }
}
