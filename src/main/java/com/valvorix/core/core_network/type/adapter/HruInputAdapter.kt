/*
 * Serializes the HruInput GraphQL input object as its single required hru string field; decoding
 * is refused because input objects are only sent in requests.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.HruInput

object HruInputAdapter : Adapter<HruInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HruInput {
    // Throws IllegalStateException whenever it is reached, since an input object never appears in
    // a response.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HruInput,
  ) {
    // Writes only the name and value pair, without beginObject or endObject, so the caller must
    // already have opened the enclosing object.
    writer.name("hru")
    StringAdapter.toJson(writer, customScalarAdapters, value.hru)
  }
}
