/*
 * Subscribes to the latest message in one chat, chosen by chatId. The client sends the document
 * from query(), with chatId written by the variables adapter, and the response adapter parses each
 * pushed payload into Data, then ChatLastMessage, then Message. Message keeps __typename beside
 * the fields of ChatMessageFragment, which the same document defines: text, timestamps, deletion
 * and read flags, sender and parent message.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.ChatLastMessageSubscription_ResponseAdapter
import com.valvorix.core.core_network.adapter.ChatLastMessageSubscription_VariablesAdapter
import com.valvorix.core.core_network.fragment.ChatMessageFragment

/**
 *  Chat last message subscription.
 */
data class ChatLastMessageSubscription(val chatId: String) : Subscription<ChatLastMessageSubscription.Data> {
    /**
     * This data class corresponds to the GraphQL Subscription response.
     */
    data class Data(val chatLastMessage: ChatLastMessage) : Operation.Data

    /**
     * Wraps the chatLastMessage field; message is non-null here, so every parsed event carries a
     * message.
     */
    data class ChatLastMessage(val message: Message)

    /**
     * __typename is selected next to the fragment spread, and the fragment's fields are grouped in
     * chatMessageFragment instead of sitting on this class directly.
     */
    data class Message(val __typename: String, val chatMessageFragment: ChatMessageFragment)

    /**
     * document() returns this string, so any change to its selections must be matched in the
     * response adapter and the data classes above.
     */
    @Suppress("unused")
    companion object {
        /**
         * The raw GraphQL document, as an inlined String.
         */
        fun query(): String = "subscription ChatLastMessage(\$chatId: ID!) { chatLastMessage(chatId: \$chatId) { message { __typename ...ChatMessageFragment } } }  fragment ChatMessageFragment on Message { id text createdAt isDeleted isRead user { id name avatar { url } hasActiveSubscription } parentMessage { id text isDeleted user { name hasActiveSubscription } } }"
    }

    /**
     * This subscription's operation ID.
     */
    override fun id(): String = "c88ec67dc57e23d06a06ff5fbf44e3a4370f960712083d02dd60dd6c6eac10fb"

    /**
     * The GraphQL document corresponding to this subscription.
     */
    override fun document(): String = query()

    /**
     * This subscription's operation name, "ChatLastMessage".
     */
    override fun name(): String = "ChatLastMessage"

    /**
     * obj() wraps the response adapter so it reads a JSON object and builds Data from it.
     */
    override fun adapter(): Adapter<Data> = ChatLastMessageSubscription_ResponseAdapter.obj()

    override val ignoreErrors: Boolean get() = _hasBeenSkipped

    private var _hasBeenSkipped: Boolean = false

    /**
     * Writes chatId as $chatId, which the document declares as ID!, matching the non-null String
     * property.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            withDefaultValues: Boolean): Unit = ChatLastMessageSubscription_VariablesAdapter.write(writer, this,
        customScalarAdapters, withDefaultValues)
}
