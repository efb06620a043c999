/*
 * Describes a GraphQL mutation that posts a chat message, optionally as a reply, and returns the
 * created message through a shared fragment. Variables are written by
 * ChatMessageInputAdapter2.writeChatMessageInput and the response is read by
 * ChatMutationsWrapperAdapter. The fragment's fields end up in a ChatMessageFragment held inside
 * CreateMessage.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.ChatMessageInputAdapter2
import com.valvorix.core.core_network.adapter.ChatMutationsWrapperAdapter
import com.valvorix.core.core_network.fragment.ChatMessageFragment

/**
 * relatedMessageId uses Apollo's Optional: Optional.Absent leaves the variable out, while
 * Optional.Present(null) sends an explicit null that reaches parentID.
 */
data class SendChatMessageMutation(val chatId: String, val text: String, val relatedMessageId: Optional<String?>) : Mutation<SendChatMessageMutation.Data> {

    override fun id(): String {
        return "555ee6fbba62fde9827a4d1b256f709413d1d6fbcfb766b11dd52bf17fee58d3"
    }

    override fun document(): String = operationDocument()

    override fun name(): String = "SendChatMessage"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        ChatMessageInputAdapter2.writeChatMessageInput(writer, this, customScalarAdapters, withDefaultValues)
    }

    override val ignoreErrors: Boolean = false

    /**
     * __typename is requested next to the fragment spread and is kept as its own field beside the
     * parsed fragment.
     */
    data class CreateMessage(
        val __typename: String,
        val chatMessageFragment: ChatMessageFragment
    )

    data class ChatMutations(
        val createMessage: CreateMessage
    )

    /**
     * chatMutations may be null, but once it is present, createMessage is required.
     */
    data class Data(
        val chatMutations: ChatMutations?
    ) : Mutation.Data

    override fun adapter(): Adapter<Data> {
        return ChatMutationsWrapperAdapter.obj()
    }

    companion object {
        /**
         * A spread fragment must be defined in the same document, so the ChatMessageFragment
         * definition follows the operation. The reply target is passed as parentID from
         * relatedMessageId, which the document declares as a nullable ID.
         */
        fun operationDocument(): String =
            "mutation SendChatMessage(\$chatId: ID!, \$text: String!, \$relatedMessageId: ID) { " +
            "chatMutations { " +
            "createMessage(input: { chatID: \$chatId text: \$text parentID: \$relatedMessageId } ) { " +
            "__typename " +
            "...ChatMessageFragment " +
            "} " +
            "} " +
            "}  " +
            "fragment ChatMessageFragment on Message { " +
            "id text createdAt isDeleted isRead " +
            "user { " +
            "id name avatar { url } hasActiveSubscription " +
            "} " +
            "parentMessage { " +
            "id text isDeleted " +
            "user { " +
            "name hasActiveSubscription " +
            "} " +
            "} " +
            "}"
    }
}
