/*
 * Maps ChatQueries, which carries one required getChatroomByEntityID object, between JSON and the
 * model by delegating the nested object to TypenameDataAdapter. That adapter is wrapped with
 * obj(true) on both read and write, so it sees the same shape in each direction.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetChatRoomByEntityIdQuery.ChatQueries
import com.valvorix.core.core_network.GetChatRoomByEntityIdQuery.GetChatroomByEntityID

object GetChatroomByEntityIdAdapter : Adapter<ChatQueries> {
    private val RESPONSE_NAMES = listOf("getChatroomByEntityID")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatQueries {
        var _getChatroomByEntityID: GetChatroomByEntityID? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) reads the whole nested object into a buffer first, so
                // TypenameDataAdapter can go over it more than once. There is no nullable(), so a
                // JSON null here fails instead of yielding null.
                0 -> _getChatroomByEntityID =
                    TypenameDataAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without the key makes missingField throw, so ChatQueries is never built with
        // a missing chat room.
        return ChatQueries(
            getChatroomByEntityID = _getChatroomByEntityID ?: missingField(reader, "getChatroomByEntityID")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatQueries) {
        writer.name("getChatroomByEntityID")
        TypenameDataAdapter.obj(true).toJson(writer, customScalarAdapters, value.getChatroomByEntityID)
    }
}
