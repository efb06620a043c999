/*
 * Writes the single entityId variable of GetChatRoomByEntityIdQuery as one name and string value
 * into a JSON object that the caller opens before this call and closes after it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetChatRoomByEntityIdQuery

/**
 * Input for getting chat room by entity id.
 */
public object EntityIdInputWriter {
  public fun write(
    writer: JsonWriter,
    value: GetChatRoomByEntityIdQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    writer.name("entityId")
    StringAdapter.toJson(writer, customScalarAdapters, value.entityId)
  }
}
