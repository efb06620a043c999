/*
 * Writes the delete-chat-message mutation's variables as JSON.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.DeleteChatMessageMutation

object DeleteChatMessageMutation_VariablesAdapter {
    fun toJson(writer: JsonWriter, value: DeleteChatMessageMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // messageId is a plain String with no Optional wrapper, so every call writes it.
        writer.name("messageId")
        StringAdapter.toJson(writer, customScalarAdapters, value.messageId)
    }
}
