/*
 * Converts the JSON data of the delete-chat-message mutation to DeleteChatMessageMutation.Data and
 * back. The nested Data adapter reads one key, chatMutations, and hands that object to
 * DeleteMessageAdapter. The key may be null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.DeleteChatMessageMutation

object DeleteChatMessageMutation_ResponseAdapter {

    object Data : Adapter<DeleteChatMessageMutation.Data> {
        private val RESPONSE_NAMES = listOf("chatMutations")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteChatMessageMutation.Data {
            var chatMutations: DeleteChatMessageMutation.ChatMutations? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() lets DeleteMessageAdapter read the fields inside the nested object.
                    // nullable() turns a JSON null into a Kotlin null instead of trying to read an
                    // object. A repeated key overwrites the earlier value.
                    0 -> chatMutations = DeleteMessageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If chatMutations never appeared, it stays null and no error is raised, because this
            // field is optional.
            return DeleteChatMessageMutation.Data(
                chatMutations = chatMutations,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteChatMessageMutation.Data) {
            writer.name("chatMutations")
            // The key is always written, with JSON null when value.chatMutations is null.
            DeleteMessageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.chatMutations)
        }
    }
}
