/*
 * Maps an object with one optional defaultValue string to TitledItemFragment.Title, and back
 * again.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DefaultValueAdapter17 : Adapter<TitledItemFragment.Title> {
  private val RESPONSE_NAMES: List<String> =
      listOf("defaultValue")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TitledItemFragment.Title {
    var defaultValue: String? =
        null

    loop@ while (true) {
      when (reader.selectName(
          names = RESPONSE_NAMES,
      )) {
        // The nullable string adapter accepts JSON null, so defaultValue stays null both when the
        // key is absent and when its value is null, and no missingField check follows.
        0 -> defaultValue =
            NullableStringAdapter.fromJson(reader,
                customScalarAdapters)
        else -> break@loop
      }
    }

    return TitledItemFragment.Title(
        defaultValue = defaultValue,
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: TitledItemFragment.Title) {
    // The key is always written, with null when defaultValue is null, so a round trip turns an
    // absent key into an explicit null.
    writer.name("defaultValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
  }
}
