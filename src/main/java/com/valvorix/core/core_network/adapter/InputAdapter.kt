/*
 * Writes the input variable of a GetChatMessagesQuery into an already opened JSON object, with
 * ChatInputAdapter wrapped by obj() so the value becomes its own nested object; deferred is
 * accepted but never read.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetChatMessagesQuery
import com.valvorix.core.core_network.type.adapter.ChatInputAdapter

public object InputAdapter {
    @Suppress("UNUSED_PARAMETER")
    public fun write(
        writer: JsonWriter,
        value: GetChatMessagesQuery,
        customScalarAdapters: CustomScalarAdapters,
        deferred: Boolean,
    ) {
        writer.name("input")
        ChatInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
