/*
 * Converts the response data of DeleteChatMessageMutation between JSON and its Data class, passing
 * the nested chatMutations object to DeleteMessageAdapter in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.DeleteChatMessageMutation.ChatMutations
import com.valvorix.core.core_network.DeleteChatMessageMutation.Data

object ChatMutationsAdapter2 : Adapter<Data> {
    private val FIELD_NAMES = listOf("chatMutations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var chatMutations: ChatMutations? = null

        while (true) {
            // selectName gives the index of a name found in FIELD_NAMES, so 0 is chatMutations and
            // any other result ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                // nullable() turns a JSON null into null, and a field that never appears leaves
                // the variable null, so no missingField check follows and Data may hold null.
                0 -> chatMutations = DeleteMessageAdapter.obj(
                    false
                ).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Data(chatMutations)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("chatMutations")
        DeleteMessageAdapter.obj(
            false
        ).nullable().toJson(writer, customScalarAdapters, value.chatMutations)
    }
}
