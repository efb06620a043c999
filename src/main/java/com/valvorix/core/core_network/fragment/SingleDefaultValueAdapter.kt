/*
 * Maps TitledInterfaceFragment.InterfaceTitle, an object holding one optional defaultValue string,
 * to and from JSON. It reads the same shape as DefaultValueAdapter17 but builds a different type.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SingleDefaultValueAdapter : Adapter<TitledInterfaceFragment.InterfaceTitle> {
  private val RESPONSE_NAMES: List<String> =
      listOf("defaultValue")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TitledInterfaceFragment.InterfaceTitle {
    var defaultValue: String? =
        null

    loop@ while (true) {
      when (reader.selectName(
          names = RESPONSE_NAMES,
      )) {
        0 -> defaultValue =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // An empty object is valid input: defaultValue is then null and the title is still built.
    return TitledInterfaceFragment.InterfaceTitle(
        defaultValue = defaultValue,
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: TitledInterfaceFragment.InterfaceTitle) {
    // The key is always written, with null when defaultValue is null.
    writer.name("defaultValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
  }
}
