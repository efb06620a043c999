/*
 * Serializes IdInput3 as a single required id string field for a GraphQL request; reading one back
 * is rejected because input types are only sent.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.IdInput3

object IdInputAdapter2 : Adapter<IdInput3> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdInput3 {
    // Throws IllegalStateException whenever it is called, because an input object never appears in
    // a response.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: IdInput3,
  ) {
    // Only the key and value are written; the surrounding object must already be open in the
    // writer, and the caller closes it afterwards.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
