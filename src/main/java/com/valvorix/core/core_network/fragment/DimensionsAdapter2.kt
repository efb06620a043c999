/*
 * Converts between a JSON object with integer height and width keys and a PictureMeta value,
 * reading the keys in any order and writing both into an object the caller has already opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object DimensionsAdapter2 : Adapter<PictureMeta> {
  private val FIELD_NAMES = listOf(
    "height",
    "width"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PictureMeta {
    var height: Int? = null
    var width: Int? = null
    while (true) {
      // Each matched key fills its local, and the loop stops on the first selectName result that
      // is not a listed index, so {"width": 640, "height": 480} gives PictureMeta(height = 480,
      // width = 640).
      when (reader.selectName(FIELD_NAMES)) {
        0 -> height = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> width = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: if either key never appeared, missingField raises an error naming
    // it.
    return PictureMeta(
      height = height ?: missingField(reader, "height"),
      width = width ?: missingField(reader, "width")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PictureMeta
  ) {
    writer.name("height")
    IntAdapter.toJson(writer, customScalarAdapters, value.height)
    writer.name("width")
    IntAdapter.toJson(writer, customScalarAdapters, value.width)
  }
}
