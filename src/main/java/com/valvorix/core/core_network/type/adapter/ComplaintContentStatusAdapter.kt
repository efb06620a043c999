/*
 * Converts the ComplaintContentStatus enum to and from its GraphQL string form: reading maps the
 * next JSON string through fromRawValue, and writing emits the value's rawValue as a plain JSON
 * string.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.ComplaintContentStatus

object ComplaintContentStatusAdapter : Adapter<ComplaintContentStatus> {
  /**
   * If nextString() returns null for a JSON null, the !! throws a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComplaintContentStatus =
      ComplaintContentStatus.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ComplaintContentStatus,
  ) {
    writer.value(value.rawValue)
  }
}
