/*
 * Converts the chat query's data object to and from JSON through its single getChatroomList field,
 * which holds a list of objects. ChatroomAdapter handles each element's fields. obj() opens and
 * closes each element's object, and list() walks the array, so fromJson and toJson use the same
 * chain in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetChatsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetChatsQuery.ChatQueries
import com.valvorix.core.core_network.GetChatsQuery.Chatroom

object `ChatroomListAdapter` : Adapter<ChatQueries> {
  private val responseNames = listOf<String>(
    "getChatroomList"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChatQueries {
    var chatroomList: List<GetChatsQuery.GetChatroomList>? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        // The nested array is read in full here, so when this returns the reader sits after
        // getChatroomList and the loop moves on to the next name.
        0 -> chatroomList =
            ChatroomAdapter.obj().list()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the key never appeared, chatroomList is still null and missingField fails the parse,
    // naming the field, instead of building ChatQueries with no list.
    return ChatQueries(
      getChatroomList = chatroomList ?: missingField(reader, "getChatroomList")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChatQueries
  ) {
    writer.name("getChatroomList")
    ChatroomAdapter.obj().list()
        .toJson(writer, customScalarAdapters, value.getChatroomList)
  }
}
