/*
 * Describes a GraphQL query that fetches one chat room by id. serializeVariables writes the id
 * through IdInputAdapter7, and document() supplies the query text. The ChatQueriesAdapter4 adapter
 * decodes the reply into Data, where GetChatroom holds the room as a ChatRoomFragment. Equality,
 * hashing and toString depend only on id.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.ChatQueriesAdapter4
import com.valvorix.core.core_network.adapter.IdInputAdapter7
import com.valvorix.core.core_network.fragment.ChatRoomFragment

class GetChatRoomQuery(
    val id: String,
) : Query<GetChatRoomQuery.Data> {

    /**
     * chatQueries is nullable, so callers must check it before reading getChatroom, which itself
     * is non-null once present.
     */
    data class Data(
        val chatQueries: ChatQueries?,
    ) : Query.Data

    data class ChatQueries(
        val getChatroom: GetChatroom,
    )

    /**
     * __typename sits beside the spread ChatRoomFragment, whose fields stay grouped in that one
     * value.
     */
    data class GetChatroom(
        val __typename: String,
        val chatRoomFragment: ChatRoomFragment,
    )

    override fun id(): String {
        return "84c1da9d2933bbe7c93ba33faa8a55a6fdd3312068edcfd5d7fbb978aab1c0f2"
    }

    override fun document(): String {
        return Companion.document()
    }

    override fun name(): String {
        return "GetChatRoom"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        IdInputAdapter7.serializeVariables(
            writer,
            this,
            customScalarAdapters,
            withDefaultValues,
        )
    }

    override fun adapter(): Adapter<Data> {
        return ChatQueriesAdapter4.obj()
    }

    // Never set, so this always reports false.
    private val flag: Boolean = false

    override val ignoreErrors: Boolean get() {
        return flag
    }

    /**
     * Two queries built for the same id compare equal even as separate instances, which matches
     * hashCode returning id.hashCode() alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetChatRoomQuery) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String = "GetChatRoomQuery(id=$id)"

    companion object {
        fun document(): String {
            // ChatRoomFragment selects firstUnreadMessage and lastMessage, and both expand through
            // ChatMessageFragment; that fragment is defined in the same string, so the document
            // resolves without outside definitions.
            return "query GetChatRoom(\$id: ID!) { chatQueries { getChatroom(id: \$id) { __typename ...ChatRoomFragment } } }  fragment ChatMessageFragment on Message { id text createdAt isDeleted isRead user { id name avatar { url } hasActiveSubscription } parentMessage { id text isDeleted user { name hasActiveSubscription } } }  fragment ChatRoomFragment on GetChatroomResolver { chatroom { id name isPinned } firstUnreadMessage { __typename ...ChatMessageFragment } lastMessage { __typename ...ChatMessageFragment } }"
        }
    }

}
