/*
 * Parses and writes the data object of ChatLastMessageSubscription. Its single required field,
 * chatLastMessage, is delegated to MessageAdapter through obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.ChatLastMessageSubscription

object ChatLastMessageSubscription_ResponseAdapter : Adapter<ChatLastMessageSubscription.Data> {
    private val RESPONSE_NAMES = listOf("chatLastMessage")

    /**
     * The loop reads chatLastMessage whenever selectName matches index 0, and any other result
     * ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatLastMessageSubscription.Data {
        var chatLastMessage: ChatLastMessageSubscription.ChatLastMessage? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> chatLastMessage = MessageAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the event has no chatLastMessage, missingField throws instead of returning null,
        // because the Data field is non-null.
        return ChatLastMessageSubscription.Data(
            chatLastMessage = chatLastMessage ?: missingField(reader, "chatLastMessage"),
        )
    }

    /**
     * toJson writes the field name first and then lets MessageAdapter write the nested object
     * under it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatLastMessageSubscription.Data) {
        writer.name("chatLastMessage")
        MessageAdapter.obj().toJson(writer, customScalarAdapters, value.chatLastMessage)
    }
}
