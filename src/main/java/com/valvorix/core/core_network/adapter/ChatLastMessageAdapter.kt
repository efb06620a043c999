/*
 * Converts ChatLastMessageSubscription.Data to and from JSON through its one required field,
 * chatLastMessage, whose nested object MessageAdapter handles in both directions. Both methods
 * read or write only a name and its value, so they work inside a JSON object the caller has
 * already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.ChatLastMessageSubscription

object ChatLastMessageAdapter : Adapter<ChatLastMessageSubscription.Data> {
    private val rootKeys: List<String> = listOf("chatLastMessage")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ChatLastMessageSubscription.Data {
        var chatLastMessage: ChatLastMessageSubscription.ChatLastMessage? = null
        // Any selectName result other than 0 ends the loop, and a repeated chatLastMessage key
        // overwrites the earlier value.
        loop@ while (true) {
            when (reader.selectName(rootKeys)) {
                0 -> chatLastMessage = MessageAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A response without chatLastMessage fails here through missingField instead of building
        // Data with a null field.
        return ChatLastMessageSubscription.Data(
            chatLastMessage ?: missingField(reader, "chatLastMessage")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value_: ChatLastMessageSubscription.Data
    ) {
        writer.name("chatLastMessage")
        MessageAdapter.obj().toJson(writer, customScalarAdapters, value_.chatLastMessage)
    }
}
