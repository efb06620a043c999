/*
 * Reads and writes Home, made of __typename plus a matchTeamShortDataFragment parsed from the same
 * object by NodeDataAdapter. Reading takes two passes. The first collects __typename, and then an
 * unconditional rewind lets NodeDataAdapter read every field from the start. On output, __typename
 * comes first, followed by the fragment's fields in one flat object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypedItemAdapter : Adapter<Home> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Home {
    var __typename: String? = null
    // Only __typename is kept; the loop skips other names and ends when selectName returns -1.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment is always read, so the rewind runs whatever __typename is or whether it was
    // found.
    reader.rewind()
    val matchTeamShortDataFragment = NodeDataAdapter.fromJson(reader, customScalarAdapters)

    // A missing __typename throws via missingField only after NodeDataAdapter has already
    // finished.
    return Home(
      __typename = __typename ?: missingField(reader, "__typename"),
      matchTeamShortDataFragment = matchTeamShortDataFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Home,
  ) {
    write(writer, customScalarAdapters, value)
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Home,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // NodeDataAdapter emits its fields directly into the object that already holds __typename.
    NodeDataAdapter.toJson(writer, customScalarAdapters, value.matchTeamShortDataFragment)
  }
}
