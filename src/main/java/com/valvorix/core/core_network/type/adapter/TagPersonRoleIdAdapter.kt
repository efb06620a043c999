/*
 * Converts TagPersonRoleID between its typed form and a JSON string: reading goes through
 * TagPersonRoleID.find, and writing emits rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.TagPersonRoleID

object TagPersonRoleIdAdapter : Adapter<TagPersonRoleID> {
  /**
   * A null from nextString() is not allowed here; the !! raises a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPersonRoleID =
      TagPersonRoleID.find(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TagPersonRoleID,
  ) {
    writer.value(value.rawValue)
  }
}
