/*
 * Turns the response object holding the "getChatroom" key into GetChatRoomQuery.ChatQueries and
 * back. fromJson walks the keys of an object the caller has already opened and hands the nested
 * value to TypenameDataAdapter3 through a buffering obj wrapper. toJson writes the same key and
 * delegates the value in the same way.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetChatRoomQuery

object ChatroomFieldAdapter : Adapter<GetChatRoomQuery.ChatQueries> {
    private val RESPONSE_KEYS = listOf("getChatroom")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatRoomQuery.ChatQueries {
        var chatroom: GetChatRoomQuery.GetChatroom? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // obj(true) reads the whole nested object into memory first, so the inner adapter
                // can rewind within it; a repeated key overwrites the earlier value.
                0 -> chatroom = TypenameDataAdapter3.obj(true).fromJson(reader, customScalarAdapters = customScalarAdapters)
                else -> break
            }
        }

        // missingField throws, so a response without getChatroom fails here instead of producing a
        // null chatroom.
        return GetChatRoomQuery.ChatQueries(
            getChatroom = chatroom ?: missingField(reader, "getChatroom")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatRoomQuery.ChatQueries) {
        writer.name("getChatroom")
        TypenameDataAdapter3.obj(true).toJson(writer, customScalarAdapters, value.getChatroom)
    }
}
