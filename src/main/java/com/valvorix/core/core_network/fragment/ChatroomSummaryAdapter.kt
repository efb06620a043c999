/*
 * Converts a ChatRoomFragment to and from the fields of a JSON object that the caller has already
 * opened. fromJson gathers the fields by name into locals and then requires chatroom. write emits
 * them in a fixed order. Each field is handled by another adapter, and both message fields go
 * through buffered, nullable object wrappers.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ChatroomSummaryAdapter : Adapter<ChatRoomFragment> {

    /**
     * selectName returns an index into this list, and the when branches below match those indices
     * as 0, 1 and 2, so the order here matters.
     */
    private val RESPONSE_NAMES = listOf("chatroom", "firstUnreadMessage", "lastMessage")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatRoomFragment) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatRoomFragment {
        var chatroom: ChatRoomFragment.Chatroom? = null
        var firstUnreadMessage: ChatRoomFragment.FirstUnreadMessage? = null
        var lastMessage: ChatRoomFragment.LastMessage? = null
        // Fields may come in any order, and the loop ends once selectName returns no listed index.
        // A field that never appears keeps its null start value, so an absent message field and an
        // explicit null give the same result.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> chatroom = IdNamePinnedAdapter.obj().fromJson(
                    reader,
                    customScalarAdapters
                )
                1 -> firstUnreadMessage = TypenameWrapperFragmentAdapterB.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                2 -> lastMessage = TypenameFragmentAdapter5.obj(true).nullable().fromJson(
                    reader,
                    customScalarAdapters
                )

                else -> break
            }
        }
        // missingField returns Nothing, so past this line chatroom is smart-cast to non-null. For
        // example, an object holding only "lastMessage":null fails here.
        if (chatroom == null) missingField(reader, "chatroom")
        return ChatRoomFragment(
            chatroom = chatroom,
            firstUnreadMessage = firstUnreadMessage,
            lastMessage = lastMessage
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatRoomFragment) {
        writer.name("chatroom")
        IdNamePinnedAdapter.obj().toJson(
            writer,
            customScalarAdapters,
            value.chatroom
        )
        // A null firstUnreadMessage or lastMessage is still written, as an explicit JSON null.
        writer.name("firstUnreadMessage")
        TypenameWrapperFragmentAdapterB.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.firstUnreadMessage
        )
        writer.name("lastMessage")
        TypenameFragmentAdapter5.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.lastMessage
        )
    }
}
