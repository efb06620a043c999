/*
 * Converts the payload of ChatLastMessageSubscription, a single required message object, to and
 * from JSON. The message body is handed to TypenameFragmentAdapter33 in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.ChatLastMessageSubscription

object MessageAdapter : Adapter<ChatLastMessageSubscription.ChatLastMessage> {
    private val RESPONSE_NAMES = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatLastMessageSubscription.ChatLastMessage {
        var message: ChatLastMessageSubscription.Message? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the whole message object in memory before the inner adapter
                // decodes it. It is not wrapped in nullable(), so a JSON null message is rejected
                // during the read rather than stored.
                0 -> message = TypenameFragmentAdapter33.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A payload lacking the message key throws here, so a returned ChatLastMessage always
        // holds a message.
        if (message == null) {
            missingField(reader, "message")
        }
        return ChatLastMessageSubscription.ChatLastMessage(
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatLastMessageSubscription.ChatLastMessage) {
        writer.name("message")
        TypenameFragmentAdapter33.obj(true).toJson(writer, customScalarAdapters, value.message)
    }
}
