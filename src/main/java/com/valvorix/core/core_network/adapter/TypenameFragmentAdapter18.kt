/*
 * Converts an Item of the chat-messages query, made of its __typename plus a MessageAdapter
 * fragment read from the same JSON object. fromJson takes __typename first, then rewinds so that
 * MessageAdapter can parse the object from its beginning. toJson writes __typename and then the
 * fragment's fields into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetChatMessagesQuery.Item
import com.valvorix.core.core_network.fragment.MessageAdapter

object TypenameFragmentAdapter18 : Adapter<Item> {
    private val RESPONSE_NAMES: List<String> =
        listOf(
            "__typename"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Item {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only __typename is matched in this pass; every other key is left for the
                // fragment parse that follows.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        val chatMessageFragment = MessageAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename is reported only after the fragment has already been parsed, and it
        // still makes the whole Item fail.
        return Item(
            __typename = typename ?: missingField(reader, "__typename"),
            chatMessageFragment = chatMessageFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Item) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The fragment adds its own field names here, so the Item object holds __typename followed
        // by the message fields.
        MessageAdapter.toJson(writer, customScalarAdapters, value.chatMessageFragment)
    }
}
