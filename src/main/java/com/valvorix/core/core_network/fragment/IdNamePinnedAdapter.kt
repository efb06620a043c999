/*
 * Maps a chat room object with id, name and isPinned to ChatRoomFragment.Chatroom and back.
 * fromJson gathers the three fields in any order into nullable locals and then requires all of
 * them, so a response lacking any one fails instead of producing a partial room. toJson writes the
 * three names in a fixed order using the non-null adapters.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object IdNamePinnedAdapter : Adapter<ChatRoomFragment.Chatroom> {

    /**
     * Index order is the contract with the when branches: 0 is id, 1 is name, 2 is isPinned.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "isPinned")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ChatRoomFragment.Chatroom {
        var id: String? = null
        var name: String? = null
        var isPinned: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isPinned = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws and names the field, so input such as {"id":"7","name":"A"} with no
        // isPinned never reaches the constructor.
        return ChatRoomFragment.Chatroom(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            isPinned = isPinned ?: missingField(reader, "isPinned")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChatRoomFragment.Chatroom,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("isPinned")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isPinned)
    }
}
