/*
 * Writes the chatId and messageId variables of SetChatMessageViewMutation as two string fields, in
 * that order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.SetChatMessageViewMutation

object ChatMessageInputAdapter {

    /**
     * Emits only name/value pairs and no object brackets, so the caller must open the enclosing
     * JSON object before this call and close it afterwards.
     */
    fun writeInput(
        writer: JsonWriter,
        value: SetChatMessageViewMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        writer.name("chatId")
        StringAdapter.toJson(writer, customScalarAdapters, value.chatId)
        writer.name("messageId")
        StringAdapter.toJson(writer, customScalarAdapters, value.messageId)
    }
}
