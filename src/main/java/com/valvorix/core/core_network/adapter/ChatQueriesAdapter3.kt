/*
 * Converts the response of GetChatRoomByEntityIdQuery between JSON and its Data class, whose only
 * field "chatQueries" may be null. Reading never fails when the field is absent.
 * GetChatroomByEntityIdAdapter is wrapped in obj() for the nested object and in nullable(), so a
 * JSON null yields null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetChatRoomByEntityIdQuery

object ChatQueriesAdapter3 : Adapter<GetChatRoomByEntityIdQuery.Data> {
    private val RESPONSE_NAMES = listOf("chatQueries")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetChatRoomByEntityIdQuery.Data {
        var chatQueries: GetChatRoomByEntityIdQuery.ChatQueries? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If "chatQueries" is missing, the variable stays null and Data is built with
                // null, the same as for an explicit JSON null.
                0 -> chatQueries = GetChatroomByEntityIdAdapter.obj().nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }

        return GetChatRoomByEntityIdQuery.Data(
            chatQueries
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetChatRoomByEntityIdQuery.Data
    ) {
        // A null value is still written under the name as a JSON null, not omitted.
        writer.name("chatQueries")
        GetChatroomByEntityIdAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.chatQueries)
    }
}
