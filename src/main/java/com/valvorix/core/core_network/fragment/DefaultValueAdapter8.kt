package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Every field here is nullable, so no missingField checks run. An empty object yields a
 * PersonTitle whose defaultValue is null.
 */
object DefaultValueAdapter8 : Adapter<FragmentData2.PersonTitle> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FragmentData2.PersonTitle {
    var _defaultValue: kotlin.String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableStringAdapter accepts a JSON null as well as a missing key; both leave
        // defaultValue null.
        0 -> _defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

      return FragmentData2.PersonTitle(
      defaultValue = _defaultValue
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FragmentData2.PersonTitle) {
    writer.name("defaultValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
  }

  private val RESPONSE_NAMES: List<String> = listOf("defaultValue")
}
