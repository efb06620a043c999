/*
 * Writes the messageId variable of DeleteChatMessageMutation as a name and string value into a
 * JSON object that the caller opens and closes.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.DeleteChatMessageMutation

public object MessageIdAdapter {
    public fun writeMessageId(
        writer: JsonWriter,
        value: DeleteChatMessageMutation,
        customScalarAdapters: CustomScalarAdapters,
        includeDefaults: Boolean,
    ) {
        writer.name("messageId")
        StringAdapter.toJson(writer, customScalarAdapters, value.messageId)
    }
}
