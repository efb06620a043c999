/*
 * Converts an object holding a single "main" string between JSON and MainFieldFragment.MainField.
 * fromJson collects the value while names keep matching, then insists it was found, and toJson
 * writes it back under the same name.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

public object MainFieldAdapter4 : Adapter<MainFieldFragment.MainField> {
  private val mainKeys: List<String> = listOf("main")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MainFieldFragment.MainField {
    var main: String? = null
    while (true) {
      // selectName gives the position of the current name in mainKeys, so 0 means "main"; any
      // other result ends the loop.
      when (reader.selectName(mainKeys)) {
        0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField never returns, which is what lets the nullable main pass to MainField below as
    // non-null.
    if (main == null) {
      missingField(reader, "main")
    }
    return MainFieldFragment.MainField(
      main = main
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MainFieldFragment.MainField,
  ) {
    writer.name("main")
    StringAdapter.toJson(writer, customScalarAdapters, value.main)
  }
}
