/*
 * Maps TagSeoPageType to and from a JSON string: fromJson resolves the next string with find, and
 * toJson writes the rawValue of the value it is given.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.TagSeoPageType

object TagSeoPageTypeAdapter : Adapter<TagSeoPageType> {
  /**
   * A JSON null that makes nextString() return null fails at the !! with a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSeoPageType =
      TagSeoPageType.find(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TagSeoPageType,
  ) {
    writer.value(value.rawValue)
  }
}
