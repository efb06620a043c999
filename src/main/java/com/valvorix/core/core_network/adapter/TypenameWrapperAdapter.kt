/*
 * Converts SendChatMessageMutation.CreateMessage between JSON and its object form: the object's
 * __typename paired with a fragment value that MessageAdapter parses. fromJson must read
 * __typename before calling rewind, because MessageAdapter then re-reads the same object from its
 * beginning. toJson forwards to write, which emits __typename and then passes the writer and
 * chatMessageFragment to MessageAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.SendChatMessageMutation
import com.valvorix.core.core_network.fragment.MessageAdapter

object TypenameWrapperAdapter: Adapter<SendChatMessageMutation.CreateMessage> {
  /**
   * A selectName result of 0 means __typename. Any other result stops the scan, and MessageAdapter
   * reads all the object's fields after the rewind.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendChatMessageMutation.CreateMessage {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment adapter reads the same object again from its start
    reader.rewind()
    val messageFragment = MessageAdapter.fromJson(reader, customScalarAdapters)

    return SendChatMessageMutation.CreateMessage(
      __typename = __typename ?: missingField(reader, "__typename"),
      chatMessageFragment = messageFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendChatMessageMutation.CreateMessage) {
    write(writer, customScalarAdapters, value)
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendChatMessageMutation.CreateMessage) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MessageAdapter.toJson(writer, customScalarAdapters, value.chatMessageFragment)
  }
}
