/*
 * Converts the data of SendChatMessageMutation to and from JSON, with its one field,
 * chatMutations, parsed and written by CreateMessageAdapter as a nullable nested object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.SendChatMessageMutation
import com.valvorix.core.core_network.SendChatMessageMutation.ChatMutations

object ChatMutationsWrapperAdapter : Adapter<SendChatMessageMutation.Data> {
    private val RESPONSE_NAMES = listOf("chatMutations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendChatMessageMutation.Data {
        var chatMutations: ChatMutations? = null
        // The loop runs while selectName reports index 0, the only listed name. If chatMutations
        // never appears, the result keeps null instead of failing, unlike the adapters that call
        // missingField.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            chatMutations = CreateMessageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }

        return SendChatMessageMutation.Data(
            chatMutations = chatMutations
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendChatMessageMutation.Data) {
        writer.name("chatMutations")
        // A null value is written as an explicit JSON null under the key.
        CreateMessageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.chatMutations)
    }
}
