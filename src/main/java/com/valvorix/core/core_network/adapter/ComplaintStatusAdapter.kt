/*
 * Reads and writes ComplaintMutation.CreateComplaint, whose single required field status is
 * converted by ComplaintContentStatusAdapter. Reading fails when status is absent, and writing
 * emits that one key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.ComplaintMutation
import com.valvorix.core.core_network.type.ComplaintContentStatus
import com.valvorix.core.core_network.type.adapter.ComplaintContentStatusAdapter

object ComplaintStatusAdapter : Adapter<ComplaintMutation.CreateComplaint> {
  private val STATUS_NAMES: List<String> = listOf("status")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ComplaintMutation.CreateComplaint {
    // This is null until the status key is met. After the loop, a null here means the key never
    // came, and missingField raises an error naming status.
    var _status: ComplaintContentStatus? = null
    while (true) {
      when (reader.selectName(STATUS_NAMES)) {
        0 -> _status = ComplaintContentStatusAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ComplaintMutation.CreateComplaint(
      status = _status ?: missingField(reader, "status")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ComplaintMutation.CreateComplaint,
  ) {
    // status is written with no null branch, which matches the non-null value that fromJson
    // enforces.
    writer.name("status")
    ComplaintContentStatusAdapter.toJson(writer, customScalarAdapters, value.status)
  }
}
