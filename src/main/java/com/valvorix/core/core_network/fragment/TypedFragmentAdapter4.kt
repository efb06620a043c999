/*
 * Reads and writes Reactions, which pairs __typename with a ReactionsFragment taken from the same
 * JSON object. The first pass scans for __typename. The reader is then rewound every time, and
 * ReactionsFragmentAdapter parses the whole object again. On output, __typename is written first,
 * followed by the fragment's fields in the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypedFragmentAdapter4 : Adapter<Reactions> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Reactions {
    var __typename: String? = null
    // Fields other than __typename are skipped, and the loop stops at -1 when the object ends.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The rewind is unconditional because the fragment is always present. It puts the reader back
    // at the start of the object the loop has already consumed.
    reader.rewind()
    val reactionsFragment = ReactionsFragmentAdapter.fromJson(reader, customScalarAdapters)

    // A missing __typename is reported only here, after the fragment has already been parsed;
    // missingField then throws.
    return Reactions(
      __typename = __typename ?: missingField(reader, "__typename"),
      reactionsFragment = reactionsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Reactions,
  ) {
    write(writer, customScalarAdapters, value)
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Reactions,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The fragment adapter writes its fields into the current object instead of under a separate
    // key.
    ReactionsFragmentAdapter.toJson(writer, customScalarAdapters, value.reactionsFragment)
  }
}
