/*
 * Decodes and encodes FirstUnreadMessage of ChatRoomFragment: a required __typename and a chat
 * message fragment built from the same object. The reader is scanned once for __typename, rewound,
 * and passed whole to MessageAdapter. On output, __typename is written first and MessageAdapter
 * then adds its own fields.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.json.JsonReader

object TypenameWrapperFragmentAdapterB :
    com.apollographql.apollo3.api.Adapter<ChatRoomFragment.FirstUnreadMessage> {
    override fun fromJson(
        reader: JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): ChatRoomFragment.FirstUnreadMessage {
        var typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the nested fragment
        reader.rewind()
        // This depends on the rewind above, because the nested adapter reads the object from its
        // first key rather than from where the scan stopped.
        val chatMessageFragment = MessageAdapter.fromJson(reader, customScalarAdapters)
        return ChatRoomFragment.FirstUnreadMessage(
            __typename = typename ?: com.apollographql.apollo3.api.missingField(reader, "__typename"),
            chatMessageFragment = chatMessageFragment,
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: ChatRoomFragment.FirstUnreadMessage
    ) {
        writer.name("__typename")
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // There is no beginObject or endObject here, so both groups of fields land in the object
        // the caller opened.
        MessageAdapter.toJson(writer, customScalarAdapters, value.chatMessageFragment)
    }

    private val FIELD_NAMES = listOf(
        "__typename",
    )
}
