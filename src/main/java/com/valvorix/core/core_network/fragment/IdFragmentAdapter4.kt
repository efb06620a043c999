/*
 * Converts between a JSON object holding one required string "id" and a
 * TagShortFragment.OnStatPlayer. fromJson throws when "id" is absent, and toJson writes only that
 * field.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.missingField

/** Reads and writes [TagShortFragment.OnStatPlayer]. */
object IdFragmentAdapter4 : Adapter<TagShortFragment.OnStatPlayer> {
  private val RESPONSE_NAMES = listOf(
    "id"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TagShortFragment.OnStatPlayer {
    var id: String? = null
    // Keys other than "id" are not in RESPONSE_NAMES, so they never set id. The loop stops as soon
    // as selectName returns anything but 0.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (id == null) {
      missingField(reader, "id")
    }

    return TagShortFragment.OnStatPlayer(id)
  }

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TagShortFragment.OnStatPlayer,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
