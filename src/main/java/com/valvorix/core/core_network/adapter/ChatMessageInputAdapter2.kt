/*
 * Writes the variables of SendChatMessageMutation as fields of a JSON object that the caller has
 * already opened, since no begin or end of object is written here. chatId and text are always
 * written as strings. relatedMessageId is written only when it is Optional.Present, so an absent
 * value leaves the key out, while Present(null) sends the key with JSON null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.SendChatMessageMutation

object ChatMessageInputAdapter2 {
    fun writeChatMessageInput(
        writer : JsonWriter,
        value : SendChatMessageMutation,
        customScalarAdapters : CustomScalarAdapters,
        withDefaults: Boolean
    ){
        writer.name("chatId")
        StringAdapter.toJson(writer, customScalarAdapters, value.chatId)
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
        if(value.relatedMessageId is Optional.Present) {
            writer.name("relatedMessageId")
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                value.relatedMessageId
            )
        }
    }
}
