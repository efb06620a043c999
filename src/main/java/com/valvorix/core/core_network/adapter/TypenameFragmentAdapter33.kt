/*
 * Produces ChatLastMessageSubscription.Message by pairing the object's __typename with a message
 * fragment decoded by MessageAdapter. Reading takes two passes over one object: a first pass for
 * __typename, then a rewind so MessageAdapter sees every field from the start. Writing mirrors
 * this by emitting __typename followed by the fragment's fields in the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.ChatLastMessageSubscription
import com.valvorix.core.core_network.fragment.MessageAdapter

object TypenameFragmentAdapter33 : Adapter<ChatLastMessageSubscription.Message> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatLastMessageSubscription.Message {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Stored as nullable so that an absent __typename is caught after the fragment pass,
          // when missingField is called in the constructor argument.
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      val chatMessageFragment = MessageAdapter.fromJson(reader, customScalarAdapters)
      return ChatLastMessageSubscription.Message(
        _typename ?: missingField(reader, "__typename"),
        chatMessageFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatLastMessageSubscription.Message) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so MessageAdapter's fields sit alongside __typename
      // inside the current object.
      MessageAdapter.toJson(writer, customScalarAdapters, value.chatMessageFragment)
    }
  }
