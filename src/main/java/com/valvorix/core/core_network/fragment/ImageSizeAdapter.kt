/*
 * Reads and writes PostContentFragment.Meta, a pair of required integer dimensions, inside an
 * object the caller has opened. fromJson gathers both names in any order and then checks them,
 * while toJson always writes height before width.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object ImageSizeAdapter : Adapter<PostContentFragment.Meta> {
  private val RESPONSE_NAMES: List<String> = listOf("height", "width")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostContentFragment.Meta {
    var height: Int? = null
    var width: Int? = null
    // Fields may arrive in either order, for example width then height, because the index from
    // selectName decides which variable gets the value.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> height = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> width = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Height is checked first, so a response lacking both values reports height as missing.
    return PostContentFragment.Meta(
      height = height ?: missingField(reader, "height"),
      width = width ?: missingField(reader, "width")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostContentFragment.Meta,
  ) {
    writer.name("height")
    IntAdapter.toJson(writer, customScalarAdapters, value.height)
    writer.name("width")
    IntAdapter.toJson(writer, customScalarAdapters, value.width)
  }
}
