/*
 * Converts one chat list entry between JSON and its GetChatsQuery.GetChatroomList model. fromJson
 * collects the three fields in whatever order they arrive and hands each nested object to its own
 * adapter. toJson writes the fields back through the same adapters in a fixed order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetChatsQuery

object ChatroomAdapter : Adapter<GetChatsQuery.GetChatroomList> {
  /**
   * The position of each name in this list is the index selectName returns, so the order must
   * match the branches of the when below.
   */
  private val RESPONSE_NAMES: List<String> = listOf("chatroom", "firstUnreadMessage",
      "lastMessage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetChatsQuery.GetChatroomList {
    var chatroom: GetChatsQuery.Chatroom? = null
    var firstUnreadMessage: GetChatsQuery.FirstUnreadMessage? = null
    var lastMessage: GetChatsQuery.LastMessage? = null
    // The loop stops when selectName stops matching, which happens at the end of the object. If a
    // name appears twice, the later value replaces the earlier one.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> chatroom = IdNameIsPinnedAdapter.obj().fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object before its adapter reads it. nullable() turns a JSON
        // null into a null field, and an absent key leaves the field null as well.
        1 -> firstUnreadMessage = TypenameFragmentAdapter45.obj(true).nullable().fromJson(reader, customScalarAdapters)
        2 -> lastMessage = TypenameGroupAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only chatroom is required. missingField throws, so an entry without chatroom fails, while
    // missing message fields stay null.
    if (chatroom == null) missingField(reader, "chatroom")
    return GetChatsQuery.GetChatroomList(
        chatroom = chatroom,
        firstUnreadMessage = firstUnreadMessage,
        lastMessage = lastMessage
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GetChatsQuery.GetChatroomList) {
    // Every key is always written, with a null message written as JSON null, so the output has all
    // three keys even when a message is absent.
    writer.name("chatroom")
    IdNameIsPinnedAdapter.obj().toJson(writer, customScalarAdapters,
        value.chatroom)
    writer.name("firstUnreadMessage")
    TypenameFragmentAdapter45.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.firstUnreadMessage)
    writer.name("lastMessage")
    TypenameGroupAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.lastMessage)

  }
}
