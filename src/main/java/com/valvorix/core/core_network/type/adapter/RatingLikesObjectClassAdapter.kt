/*
 * Converts RatingLikesObjectClass between its enum form and the JSON string the server uses:
 * decoding runs the next string through fromRawValue, and encoding writes the value's rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.RatingLikesObjectClass

object RatingLikesObjectClassAdapter : Adapter<RatingLikesObjectClass> {
  /**
   * The !! makes a JSON null, which gives a null from nextString(), fail with a
   * NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatingLikesObjectClass =
      RatingLikesObjectClass.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RatingLikesObjectClass,
  ) {
    writer.value(value.rawValue)
  }
}
