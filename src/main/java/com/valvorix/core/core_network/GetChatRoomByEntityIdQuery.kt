/*
 * Declares the GraphQL query that fetches the chat room tied to one entity ID, for the Apollo
 * Kotlin client. The client takes id, document and name from the companion. EntityIdInputWriter
 * writes entityId as the $entityId variable. ChatQueriesAdapter3 parses the reply into Data, where
 * the room arrives as a ChatRoomFragment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.ChatQueriesAdapter3
import com.valvorix.core.core_network.adapter.EntityIdInputWriter
import com.valvorix.core.core_network.fragment.ChatRoomFragment

public data class GetChatRoomByEntityIdQuery(
    public val entityId: String,
) : Query<GetChatRoomByEntityIdQuery.Data> {

    private var __ignoreErrors: Boolean = false

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override val ignoreErrors: Boolean get() = __ignoreErrors

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        EntityIdInputWriter.write(writer, this, customScalarAdapters, withDefaults)
    }

    override fun adapter(): Adapter<Data> = ChatQueriesAdapter3.obj()

    public data class Data(
        public val chatQueries: ChatQueries?,
    ) : Operation.Data

    public data class ChatQueries(
        public val getChatroomByEntityID: GetChatroomByEntityID,
    )

    /**
     * __typename is requested next to the fragment spread in the document, and the parsed fragment
     * fields are grouped into chatRoomFragment instead of being listed here.
     */
    public data class GetChatroomByEntityID(
        public val __typename: String,
        public val chatRoomFragment: ChatRoomFragment,
    )

    public companion object {
        public const val OPERATION_ID: String =
            "f882953c652ad43a2dcaad56c86bf981254062634b5d97bf74cd34176e2d5a7a"

        /**
         * ChatRoomFragment spreads ChatMessageFragment for its first unread and last messages, so
         * both fragment definitions must stay in this string, or the server rejects the document
         * for referring to an undefined fragment.
         */
        public val OPERATION_DOCUMENT: String
            get() = "query GetChatRoomByEntityId(\$entityId: ID!) { chatQueries { getChatroomByEntityID(entityID: \$entityId) { __typename ...ChatRoomFragment } } }  fragment ChatMessageFragment on Message { id text createdAt isDeleted isRead user { id name avatar { url } hasActiveSubscription } parentMessage { id text isDeleted user { name hasActiveSubscription } } }  fragment ChatRoomFragment on GetChatroomResolver { chatroom { id name isPinned } firstUnreadMessage { __typename ...ChatMessageFragment } lastMessage { __typename ...ChatMessageFragment } }"

        public const val OPERATION_NAME: String = "GetChatRoomByEntityId"
    }
}
