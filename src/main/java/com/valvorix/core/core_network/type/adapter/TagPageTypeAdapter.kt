/*
 * Converts TagPageType to and from JSON strings: decoding resolves the next string with
 * TagPageType.find, and encoding writes the value's rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.TagPageType

object TagPageTypeAdapter : Adapter<TagPageType> {
  /**
   * The lookup uses find rather than fromRawValue; a JSON null makes the !! throw a
   * NullPointerException first.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPageType =
      TagPageType.find(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TagPageType,
  ) {
    writer.value(value.rawValue)
  }
}
