/*
 * Converts the GetChatRoomQuery data root to and from JSON. Its only field, chatQueries, is handed
 * to ChatroomFieldAdapter, wrapped by obj() for the object braces and by nullable() so that a JSON
 * null becomes a Kotlin null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetChatRoomQuery

object ChatQueriesAdapter4 : Adapter<GetChatRoomQuery.Data> {
  private val RESPONSE_NAMES = listOf("chatQueries")

  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): GetChatRoomQuery.Data {
    var _chatQueries: GetChatRoomQuery.ChatQueries? = null
    // selectName gives 0 for chatQueries and -1 once no listed name is left, which ends the loop.
    // If the key never appears, the field stays null and no error is raised.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _chatQueries =
            ChatroomFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetChatRoomQuery.Data(
      chatQueries = _chatQueries
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetChatRoomQuery.Data
  ) {
    writer.name("chatQueries")
    // The name is written even when the value is null, so the key always appears in the output.
    ChatroomFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.chatQueries)
  }
}
