/*
 * Maps the OnBodyIframe case of a structured body to and from a JSON object with a single required
 * source string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object SourceAdapter2 : Adapter<StructuredBodyFragment.OnBodyIframe> {
  private val RESPONSE_NAMES: List<String> = listOf("source")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StructuredBodyFragment.OnBodyIframe {
    var source: String? = null
    while(true) {
      // Index 0 is source; every other selectName result ends the loop.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> source = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing source leaves the variable null, so missingField ends the read with an error
    // naming it rather than returning an iframe without a source.
    return StructuredBodyFragment.OnBodyIframe(
      source = source ?: missingField(reader, "source")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StructuredBodyFragment.OnBodyIframe
  ) {
    writer.name("source")
    StringAdapter.toJson(writer, customScalarAdapters, value.source)
  }
}
