/*
 * Maps DocumentStatus to and from a JSON string: fromJson passes the next string token to
 * fromRawValue, and toJson writes rawValue back.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.DocumentStatus

object DocumentStatusAdapter : Adapter<DocumentStatus> {
  /**
   * A null result from nextString() makes !! throw a NullPointerException, so a JSON null fails
   * here.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DocumentStatus =
      DocumentStatus.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DocumentStatus,
  ) {
    writer.value(value.rawValue)
  }
}
