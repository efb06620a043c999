/*
 * Reads and writes a NewsMainFeedFragment Option whose only key, "defaultValue", is an optional
 * string handled by NullableStringAdapter. There is no missingField check, so an object without
 * the key yields an Option with defaultValue null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.fragment.NewsMainFeedFragment.Option
import java.io.IOException

object OptionDefaultValueAdapter : Adapter<Option> {
  private val RESPONSE_NAMES: List<String> = listOf("defaultValue")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Option {
    var _defaultValue: String? = null
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableStringAdapter accepts either a string or a JSON null here.
        0 -> _defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return Option(
      defaultValue = _defaultValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Option,
  ) {
    // A null is written out explicitly, so an input with no such key comes back out as
    // "defaultValue": null.
    writer.name("defaultValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
  }
}
