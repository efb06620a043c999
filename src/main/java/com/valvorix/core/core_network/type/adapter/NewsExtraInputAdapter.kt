/*
 * Serializes NewsExtraInput as one id field through StringAdapter, in the same shape as
 * IdInputAdapter, and throws on any attempt to read it back.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.NewsExtraInput

public object NewsExtraInputAdapter : Adapter<NewsExtraInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NewsExtraInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NewsExtraInput,
  ) {
    // No braces are written here; ExtraInputsAdapter supplies them by wrapping this adapter with
    // obj().
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
