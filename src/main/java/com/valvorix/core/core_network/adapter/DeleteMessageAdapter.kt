/*
 * Converts the chat mutation result between JSON and DeleteChatMessageMutation.ChatMutations,
 * whose single field deleteMessage is a required Boolean. toJson writes the field under the same
 * key that fromJson reads. fromJson scans the object's names until one is not listed, then builds
 * the result.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.DeleteChatMessageMutation

object DeleteMessageAdapter : Adapter<DeleteChatMessageMutation.ChatMutations> {
    /**
     * selectName returns the index of a matched name in this list, so position 0 must stay
     * "deleteMessage" to match the when branch below.
     */
    private val RESPONSE_NAMES = listOf("deleteMessage")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeleteChatMessageMutation.ChatMutations
    ) {
        writer.name("deleteMessage")
        // BooleanAdapter writes a plain non-null Boolean, which matches the required field.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.deleteMessage)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DeleteChatMessageMutation.ChatMutations {
        var deleteMessage: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> deleteMessage = BooleanAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }

        // missingField throws, so an object without deleteMessage fails parsing instead of
        // producing a result.
        return DeleteChatMessageMutation.ChatMutations(
            deleteMessage = deleteMessage ?: missingField(reader, "deleteMessage")
        )
    }
}
