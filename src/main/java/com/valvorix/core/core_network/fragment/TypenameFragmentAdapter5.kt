/*
 * Converts a chat room's last message between JSON and ChatRoomFragment.LastMessage. It reads
 * __typename, then rereads the same object through MessageAdapter to get the embedded chat message
 * fragment. toJson writes __typename and lets MessageAdapter add its fields to that same object,
 * so the output stays one flat object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypenameFragmentAdapter5: Adapter<ChatRoomFragment.LastMessage> {
      private val TYPENAME_KEYS = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatRoomFragment.LastMessage {
        var typename: String? = null
        while (true) {
          // The loop stops at the first selectName result that is not 0.
          when (reader.selectName(TYPENAME_KEYS)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // The nested fragment reads its fields from the start of the same object
        reader.rewind()
        val chatMessageFragment = MessageAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename throws through missingField, and this check happens only after the
        // message fragment has already been parsed.
        return ChatRoomFragment.LastMessage(
        __typename = typename ?: missingField(reader, "__typename"),
        chatMessageFragment = chatMessageFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChatRoomFragment.LastMessage
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // No nested key is written for the fragment; its fields land directly in the current
        // object, matching how fromJson read them.
        MessageAdapter.toJson(writer, customScalarAdapters, value.chatMessageFragment)
      }
    }
