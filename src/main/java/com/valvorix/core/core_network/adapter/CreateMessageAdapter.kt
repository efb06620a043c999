/*
 * Maps the createMessage part of a send chat message mutation between JSON and
 * SendChatMessageMutation.ChatMutations. Both directions hand the nested object to
 * TypenameWrapperAdapter through obj(true), which opens and closes that object and first buffers
 * it in memory so the inner adapter can read it more than once.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.SendChatMessageMutation

public object CreateMessageAdapter : Adapter<SendChatMessageMutation.ChatMutations> {
    private val FIELD_NAMES = listOf<String>("createMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendChatMessageMutation.ChatMutations {
        var createMessage: SendChatMessageMutation.CreateMessage? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> createMessage = TypenameWrapperAdapter.obj(true).fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }

        // createMessage is required: if the loop ended without reading it, missingField throws
        // instead of building a result.
        return SendChatMessageMutation.ChatMutations(
                createMessage = createMessage ?: missingField(reader, "createMessage")
                )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendChatMessageMutation.ChatMutations) {
        writer.name("createMessage")
        TypenameWrapperAdapter.obj(true).toJson(writer, customScalarAdapters, value.createMessage)
    }
}
