/*
 * Converts the chatQueries part of a GetChatMessagesByAnchorIdQuery response between JSON and its
 * Data object, and hands the nested object to MiddleMessagesDataAdapter in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetChatMessagesByAnchorIdQuery.ChatQueries
import com.valvorix.core.core_network.GetChatMessagesByAnchorIdQuery.Data

object ChatQueriesAdapter : Adapter<Data> {

    private val fieldNames: List<String> = listOf(
        "chatQueries"
    )

    /**
     * Expects the reader to be inside an object the caller has already opened. Fields are read
     * until selectName yields no listed name, and a missing or null chatQueries leaves the value
     * null instead of raising an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var chatQueries: ChatQueries? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> chatQueries = MiddleMessagesDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Data(
            chatQueries
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        // Only the key and its value are written; the surrounding object braces are left to the
        // caller.
        writer.name("chatQueries")
        MiddleMessagesDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.chatQueries)
    }
}
