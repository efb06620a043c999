/*
 * Writes the variables of GetChatMessagesByAnchorIdQuery: a single input entry whose object body
 * comes from the ChatPaginationInput adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetChatMessagesByAnchorIdQuery
import com.valvorix.core.core_network.type.adapter.ChatPaginationInputAdapter as ChatPaginationInput_InputAdapter

object InputVariablesAdapter {
    fun writeVariables(
        writer: JsonWriter,
        value: GetChatMessagesByAnchorIdQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // input is written unconditionally and, with no nullable wrapper, always as an object.
        writer.name("input")
        ChatPaginationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
