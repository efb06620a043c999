package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.ChatLastMessageSubscription

/**
 * Writes the one chatId variable of ChatLastMessageSubscription as a string. withDefaultValues is
 * never read because the subscription has no optional variable.
 */
object ChatLastMessageSubscription_VariablesAdapter {
    fun write(writer: JsonWriter, value: ChatLastMessageSubscription, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("chatId")
        StringAdapter.toJson(writer, customScalarAdapters, value.chatId)
    }
}
