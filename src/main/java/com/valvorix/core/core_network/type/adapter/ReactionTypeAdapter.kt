/*
 * Reads a ReactionType from the next JSON string via fromRawValue and writes one back as its
 * rawValue string, so both directions share one raw spelling.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.ReactionType

object ReactionTypeAdapter : Adapter<ReactionType> {
  /**
   * If nextString() yields null, the !! throws a NullPointerException before fromRawValue is
   * reached.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReactionType =
      ReactionType.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ReactionType,
  ) {
    writer.value(value.rawValue)
  }
}
