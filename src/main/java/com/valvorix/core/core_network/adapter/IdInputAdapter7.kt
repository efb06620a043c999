/*
 * Writes the chat-room query's id into the JSON variables object under the name id.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetChatRoomQuery

object IdInputAdapter7 {
    // Writes the query's variables; withDefaultValues is not used here
    fun serializeVariables(
        writer: JsonWriter,
        value: GetChatRoomQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // The id goes through the non-null StringAdapter, so exactly one id entry is written. No
        // object is opened or closed here, so the caller must already have one open.
        value.id.let {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, it)
        }
    }
}
