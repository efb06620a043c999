/*
 * Reads a TagPersonAmpluaID by passing the next JSON string to TagPersonAmpluaID.find, and writes
 * one back as its rawValue string.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.TagPersonAmpluaID

object TagPersonAmpluaIdAdapter : Adapter<TagPersonAmpluaID> {
  /**
   * If nextString() returns null, the !! throws a NullPointerException before find runs.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPersonAmpluaID =
      TagPersonAmpluaID.find(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TagPersonAmpluaID,
  ) {
    writer.value(value.rawValue)
  }
}
