/*
 * Maps the LastMessage object of the chats query between JSON and Kotlin. The object has a
 * required __typename and a chat message fragment, both read from one JSON object. The key loop
 * picks out __typename only. The reader is then rewound so MessageAdapter can parse the same
 * object again as the fragment. On output, __typename is written first and MessageAdapter adds the
 * fragment's fields to that object.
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

object TypenameGroupAdapter :
    Adapter<GetChatsQuery.LastMessage> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetChatsQuery.LastMessage {
        var typename: String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // Any key other than __typename is not stored by this loop. MessageAdapter reads
                // what it needs after the rewind.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment fields
        reader.rewind()
        // MessageAdapter starts from the first field again, so a field both passes need, such as
        // __typename, is available to each of them.
        val chatMessageFragment = MessageAdapter.fromJson(reader, customScalarAdapters)

        // The Kotlin property is spelled __typename, matching the JSON key. A missing key throws
        // here.
        return GetChatsQuery.LastMessage(
            __typename = typename ?: missingField(reader, "__typename"),
            chatMessageFragment = chatMessageFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetChatsQuery.LastMessage,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetChatsQuery.LastMessage,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // MessageAdapter writes into the object already opened by the caller, with no name of its
        // own.
        MessageAdapter.toJson(writer, customScalarAdapters, value.chatMessageFragment)
    }

    private val responseNames = listOf("__typename")
}
