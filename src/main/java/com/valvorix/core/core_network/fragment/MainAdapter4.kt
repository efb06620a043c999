/*
 * Maps an object with one required string field, main, to FormattedText and back. Reading loops
 * until selectName finds no more matching names and keeps the last main it saw; writing emits only
 * main.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object MainAdapter4 : Adapter<FormattedText> {
  private val RESPONSE_NAMES = listOf("main")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FormattedText {
    var main: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing main throws here, so FormattedText is never built with null.
    if (main == null) {
      missingField(reader, "main")
    }

    return FormattedText(main)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FormattedText,
  ) {
    writer.name("main")
    StringAdapter.toJson(writer, customScalarAdapters, value.main)
  }
}
