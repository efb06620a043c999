/*
 * Reads a chat's first unread message as its __typename plus a message fragment parsed from the
 * same JSON object. fromJson makes two passes over that object: one for the typename, then, after
 * rewind, a full pass by MessageAdapter. toJson writes the typename and lets MessageAdapter add
 * its own fields into the same open object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetChatsQuery
import com.valvorix.core.core_network.fragment.MessageAdapter

object TypenameFragmentAdapter45 : Adapter<GetChatsQuery.FirstUnreadMessage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatsQuery.FirstUnreadMessage {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads the same object again from the start
        reader.rewind()
        // This parse runs before the typename check below, so a message without __typename is
        // fully read by MessageAdapter before missingField rejects it.
        val chatMessageFragment = MessageAdapter.fromJson(reader, customScalarAdapters)

        return GetChatsQuery.FirstUnreadMessage(
                __typename = typename ?: missingField(reader, "__typename"),
                chatMessageFragment = chatMessageFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatsQuery.FirstUnreadMessage) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MessageAdapter.toJson(writer, customScalarAdapters, value.chatMessageFragment)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
