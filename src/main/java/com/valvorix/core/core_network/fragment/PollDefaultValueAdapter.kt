/*
 * Reads and writes a TagPersonFullInfoFragment LastName holding one optional "defaultValue" string
 * through NullableStringAdapter. Because nothing is required, an empty JSON object still yields a
 * LastName, with defaultValue null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.fragment.TagPersonFullInfoFragment.LastName
import java.io.IOException

object PollDefaultValueAdapter : Adapter<LastName> {
  private val RESPONSE_NAMES: List<String> = listOf("defaultValue")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LastName {
    var _defaultValue: String? = null
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null and a missing key end up the same here, since _defaultValue starts as null.
        0 -> _defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return LastName(
      defaultValue = _defaultValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LastName,
  ) {
    // The key is written even when the value is null, so a missing key reads in as null and writes
    // out as "defaultValue": null.
    writer.name("defaultValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
  }
}
