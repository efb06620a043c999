/*
 * Describes the DeleteChatMessage GraphQL mutation for the Apollo client. It is built with one
 * message ID, serializeVariables hands that ID to the variables adapter for $messageId, and the
 * response adapter reads the reply into Data.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.DeleteChatMessageMutation_ResponseAdapter
import com.valvorix.core.core_network.adapter.DeleteChatMessageMutation_VariablesAdapter

/**
 * Удалить сообщение
 */
data class DeleteChatMessageMutation(
    /**
     * ID сообщения
     */
    val messageId: String,
) : Mutation<DeleteChatMessageMutation.Data> {

    override fun id(): String = "e755664ae6d9a6d0f286b5dd8689e8f8fbd6ccc35a05df8f2267c6d06ce2c08d"

    override fun name(): String = "DeleteChatMessage"

    override fun document(): String = Document.document()

    override val ignoreErrors: Boolean get() = false

    override fun adapter(): Adapter<DeleteChatMessageMutation.Data> = DeleteChatMessageMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        DeleteChatMessageMutation_VariablesAdapter.toJson(writer, this, customScalarAdapters, withDefaults)
    }

    /**
     * chatMutations is nullable, so a missing object has to be handled separately from
     * deleteMessage being false.
     */
    data class Data(
        val chatMutations: ChatMutations?
    ) : com.apollographql.apollo3.api.Operation.Data

    data class ChatMutations(
        val deleteMessage: Boolean
    )

    companion object Document {
        /**
         * The text declares $messageId as a non-null ID and passes it as the id argument. The
         * selected fields must stay in step with Data, ChatMutations and the response adapter.
         */
        fun document(): String = "mutation DeleteChatMessage(\$messageId: ID!) { chatMutations { deleteMessage(id: \$messageId) } }"
    }
}
