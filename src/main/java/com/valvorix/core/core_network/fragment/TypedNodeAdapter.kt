/*
 * Reads and writes Match as __typename plus a matchLiteTeaserDataFragment parsed from the same
 * JSON object by MatchFieldsAdapter. The first pass finds __typename. Then the reader is always
 * rewound so that MatchFieldsAdapter can read all the fields again from the top. write outputs
 * __typename and then the fragment's fields, with no nesting.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypedNodeAdapter : Adapter<Match> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Match {
    var __typename: String? = null
    // The loop skips any field not named __typename until selectName returns -1 at the end of the
    // object.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without this rewind, MatchFieldsAdapter would begin at the end of the object the loop has
    // already consumed.
    reader.rewind()
    val matchLiteTeaserDataFragment = MatchFieldsAdapter.fromJson(reader, customScalarAdapters)

    // If __typename was absent, missingField throws here, after the fragment has already been
    // parsed.
    return Match(
      __typename = __typename ?: missingField(reader, "__typename"),
      matchLiteTeaserDataFragment = matchLiteTeaserDataFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Match,
  ) {
    write(writer, customScalarAdapters, value)
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Match,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The fragment's fields are written after __typename inside the same object, with no key of
    // their own.
    MatchFieldsAdapter.toJson(writer, customScalarAdapters, value.matchLiteTeaserDataFragment)
  }
}
