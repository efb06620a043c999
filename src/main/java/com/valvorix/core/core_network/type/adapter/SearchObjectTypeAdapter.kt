/*
 * Converts SearchObjectType between its enum form and a JSON string: the reader's next string goes
 * through fromRawValue, and writing emits rawValue unchanged.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.SearchObjectType

object SearchObjectTypeAdapter : Adapter<SearchObjectType> {
  /**
   * A null string from the reader is not accepted; the !! throws a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchObjectType =
      SearchObjectType.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SearchObjectType,
  ) {
    writer.value(value.rawValue)
  }
}
