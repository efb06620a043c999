/*
 * Converts PictureFragment.Picture, which holds a single required main string, to and from the
 * fields of an already opened JSON object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object MainImageAdapter : Adapter<PictureFragment.Picture> {
  private val RESPONSE_NAMES: List<String> = listOf("main")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PictureFragment.Picture {
    var main: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // When main never appeared, the variable is still null and missingField aborts the read
    // instead of returning a Picture.
    return PictureFragment.Picture(
      main = main ?: missingField(reader, "main")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PictureFragment.Picture,
  ) {
    // The name is written before its value so that the writer pairs them as one field of the
    // caller's object.
    writer.name("main")
    StringAdapter.toJson(writer, customScalarAdapters, value.main)
  }
}
