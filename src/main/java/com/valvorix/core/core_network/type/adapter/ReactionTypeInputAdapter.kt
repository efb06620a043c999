/*
 * Maps ReactionTypeInput to and from a JSON string: fromJson looks up the next string token with
 * fromRawValue, and toJson writes the value's rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.ReactionTypeInput

object ReactionTypeInputAdapter : Adapter<ReactionTypeInput> {
  /**
   * A null from nextString(), as for a JSON null, makes !! throw a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReactionTypeInput =
      ReactionTypeInput.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ReactionTypeInput,
  ) {
    writer.value(value.rawValue)
  }
}
