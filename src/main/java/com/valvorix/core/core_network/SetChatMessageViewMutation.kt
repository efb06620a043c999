/*
 * Describes an Apollo GraphQL mutation that marks a chat message as the last one viewed in a chat
 * room. Apollo writes chatId and messageId through ChatMessageInputAdapter and parses the reply
 * with ChatMutationsAdapter into a Boolean under ChatMutations. Instances are equal when both ids
 * match.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.ChatMessageInputAdapter
import com.valvorix.core.core_network.adapter.ChatMutationsAdapter

class SetChatMessageViewMutation(val chatId: String, val messageId: String) :Mutation<SetChatMessageViewMutation.Data>{
    companion object QueryDocument{
        /**
         * The server arguments are named chatroomID and messageID, while the variables keep the
         * constructor names chatId and messageId.
         */
        fun queryString(): String = "mutation SetChatMessageView(\$chatId: ID!, \$messageId: ID!) { chatMutations { setLastMessageView(chatroomID: \$chatId, messageID: \$messageId) } }"
    }

    private val _isDeferred: Boolean = false

    override fun id(): String = "99fe691cd5fc614d82952ef81eb850e8709b1189416568437dcfe99fa6578fef"

    override fun document(): String = queryString()

    override fun name(): String = "SetChatMessageView"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) = ChatMessageInputAdapter.writeInput(writer, this, customScalarAdapters, withDefaults)

    override fun adapter(): Adapter<Data> = ChatMutationsAdapter.obj()

    override fun equals(other: Any?): Boolean {
        if(this===other) return true
        if(other !is SetChatMessageViewMutation) return false
        if(chatId != other.chatId) return false
        if(messageId != other.messageId) return false
        return true
    }

    /**
     * Combines chatId then messageId with multiplier 31, so swapping the two ids generally gives a
     * different hash.
     */
    override fun hashCode(): Int = chatId.hashCode() * 31 + messageId.hashCode()

    override fun toString(): String = "SetChatMessageViewMutation(chatId=$chatId, messageId=$messageId)"

    override val ignoreErrors: Boolean get() = _isDeferred

    data class Data(
        val chatMutations: ChatMutations?): Operation.Data

    /**
     * setLastMessageView is non-null once ChatMutations is present; only ChatMutations itself may
     * be null.
     */
    data class ChatMutations(
        val setLastMessageView: Boolean)
}
