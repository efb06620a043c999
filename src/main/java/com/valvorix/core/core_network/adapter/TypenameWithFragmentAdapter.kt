/*
 * Converts GetChatMessagesByAnchorIdQuery.Item between JSON and Kotlin. The item's "__typename" is
 * read in a first pass, then the reader is rewound and MessageAdapter parses the same object as
 * chatMessageFragment. toJson writes both into one object in the same order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetChatMessagesByAnchorIdQuery
import com.valvorix.core.core_network.fragment.MessageAdapter

object TypenameWithFragmentAdapter : Adapter<GetChatMessagesByAnchorIdQuery.Item> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatMessagesByAnchorIdQuery.Item {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only "__typename" is taken in this pass.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // MessageAdapter needs to start again from the first field, so this call depends on a
        // reader that supports rewinding.
        reader.rewind()
        val chatMessageFragment = MessageAdapter.fromJson(reader, customScalarAdapters)

        // missingField throws if "__typename" was absent, and this happens after the fragment has
        // been parsed.
        return GetChatMessagesByAnchorIdQuery.Item(
            __typename = typename ?: missingField(reader, "__typename"),
            chatMessageFragment = chatMessageFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetChatMessagesByAnchorIdQuery.Item
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Only field names and values are written here. No beginObject or endObject call is made
        // in this adapter.
        MessageAdapter.toJson(writer, customScalarAdapters, value.chatMessageFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
