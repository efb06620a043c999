/*
 * Converts the chatroom result of GetChatRoomByEntityIdQuery between JSON and
 * GetChatroomByEntityID by reading the object twice. The first pass reads __typename; after
 * rewind(), ChatroomSummaryAdapter reads the fragment's fields. toJson writes __typename, then
 * lets the fragment adapter add its fields to the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetChatRoomByEntityIdQuery
import com.valvorix.core.core_network.fragment.ChatroomSummaryAdapter

object TypenameDataAdapter : Adapter<GetChatRoomByEntityIdQuery.GetChatroomByEntityID> {
    private val RESPONSE_NAMES =
        listOf(
            "__typename"
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetChatRoomByEntityIdQuery.GetChatroomByEntityID {
        var typeName: String? = null

        while (true) {
            // Only __typename is listed, so the first pass stops at the first result other than 0
            // and leaves the remaining fields to the fragment pass.
            val selectedName = reader.selectName(RESPONSE_NAMES)
            when (selectedName) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment's fields
        reader.rewind()

        val chatRoomFragment = ChatroomSummaryAdapter
            .fromJson(reader, customScalarAdapters)

        // The __typename check comes after the fragment has been read, so a missing __typename
        // fails only once ChatroomSummaryAdapter has run.
        return GetChatRoomByEntityIdQuery.GetChatroomByEntityID(
            __typename = typeName ?: missingField(reader, "__typename"),
            chatRoomFragment = chatRoomFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetChatRoomByEntityIdQuery.GetChatroomByEntityID
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The fragment's fields go into the same object right after __typename, with no object of
        // their own.
        ChatroomSummaryAdapter.toJson(writer, customScalarAdapters, value.chatRoomFragment)
    }
}
