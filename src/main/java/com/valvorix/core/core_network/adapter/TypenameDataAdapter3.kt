/*
 * Builds GetChatRoomQuery.GetChatroom from two sources: the __typename field and a
 * ChatroomSummaryAdapter fragment read from the same JSON object. fromJson first collects
 * __typename, then rewinds and hands the whole object to the fragment adapter, so the reader must
 * support rewinding. toJson writes __typename and then lets the fragment add its own fields to the
 * same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetChatRoomQuery
import com.valvorix.core.core_network.fragment.ChatroomSummaryAdapter

object TypenameDataAdapter3 : Adapter<GetChatRoomQuery.GetChatroom> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatRoomQuery.GetChatroom {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The loop only looks for __typename and stops at the first non-match, so the other
          // fields are left to the fragment pass.
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      val chatRoomFragment = ChatroomSummaryAdapter.fromJson(reader, customScalarAdapters)
      return GetChatRoomQuery.GetChatroom(
        _typename ?: missingField(reader, "__typename"),
        chatRoomFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatRoomQuery.GetChatroom) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes into the open object directly, without a name of its own, so the
      // output is one flat object rather than a nested one.
      ChatroomSummaryAdapter.toJson(writer, customScalarAdapters, value.chatRoomFragment)
    }
  }
