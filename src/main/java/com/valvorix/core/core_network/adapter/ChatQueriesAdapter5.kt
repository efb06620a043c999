/*
 * Reads and writes the data object of the chat-list query, whose only field is chatQueries; the
 * nested object goes through ChatroomListAdapter wrapped by obj() and nullable(), so a JSON null
 * or an absent key yields a null chatQueries instead of an error.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetChatsQuery

object ChatQueriesAdapter5 : Adapter<GetChatsQuery.Data> {
  private val RESPONSE_NAMES = listOf("chatQueries")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatsQuery.Data {
    var _chatQueries: GetChatsQuery.ChatQueries? = null

    // selectName skips names not in the list and returns -1 at the end of the object, which the
    // else branch turns into the loop exit.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _chatQueries = ChatroomListAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetChatsQuery.Data(
      chatQueries = _chatQueries
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatsQuery.Data) {
    writer.name("chatQueries")
    ChatroomListAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.chatQueries)
  }
}
