/*
 * Maps GetTagPersonHeaderDataByIdQuery.Subtitle to and from a JSON object holding one nullable
 * string, defaultValue, which NullableStringAdapter reads and writes.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery

object DefaultValueAdapter : Adapter<GetTagPersonHeaderDataByIdQuery.Subtitle> {
  private val RESPONSE_NAMES = listOf("defaultValue")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTagPersonHeaderDataByIdQuery.Subtitle {
    var defaultValue: String? = null
    while (true) {
      // Reading stops once selectName yields no listed name. defaultValue is optional, so a
      // missing key or a JSON null both leave it null instead of failing.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetTagPersonHeaderDataByIdQuery.Subtitle(
    	defaultValue = defaultValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTagPersonHeaderDataByIdQuery.Subtitle
  ) {
    // Only the name/value pair is written, so the enclosing object must already be open in the
    // writer.
    writer.name("defaultValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
  }
}
