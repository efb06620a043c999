/*
 * Defines one GraphQL query that lists the chatrooms for an app name, giving each room's id, name
 * and pinned flag plus its first unread and last message as ChatMessageFragment. Apollo writes
 * appName through AppInputAdapter and parses responses into Data with the adapter from
 * ChatQueriesAdapter5.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.AppInputAdapter
import com.valvorix.core.core_network.adapter.ChatQueriesAdapter5
import com.valvorix.core.core_network.fragment.ChatMessageFragment

data class GetChatsQuery(
    val appName: String,
) : Query<GetChatsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    private var skipCache: Boolean = false

    override val ignoreErrors: Boolean get() = skipCache

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Variables are written only through AppInputAdapter, which receives this query as value;
        // its flag parameter is named withDefaults and gets withDefaultValues.
        AppInputAdapter.write(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = this,
            withDefaults = withDefaultValues,
        )
    }

    override fun adapter(): Adapter<Data> = ChatQueriesAdapter5.obj()

    data class Data(
        val chatQueries: ChatQueries?,
    ) : Query.Data

    companion object {
        const val OPERATION_ID: String = "bd8afaa9512c28aa6b719be0d2027644a3e22fb93f1151d4a7fd33c4b4346541"

        /**
         * The text is built on each access and carries the ChatMessageFragment definition after
         * the operation. ${'$'} keeps $appName a GraphQL variable.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "query GetChats(${'$'}appName: String!) { chatQueries { getChatroomList(appName: ${'$'}appName) { chatroom { id name isPinned } firstUnreadMessage { __typename ...ChatMessageFragment } lastMessage { __typename ...ChatMessageFragment } } } }  fragment ChatMessageFragment on Message { id text createdAt isDeleted isRead user { id name avatar { url } hasActiveSubscription } parentMessage { id text isDeleted user { name hasActiveSubscription } } }"

        const val OPERATION_NAME: String = "GetChats"
    }

    /**
     * getChatroomList is a non-null list, so no rooms arrive as an empty list, while chatQueries
     * itself may be null.
     */
    data class ChatQueries(
        val getChatroomList: List<GetChatroomList>,
    )

    /**
     * firstUnreadMessage and lastMessage are both nullable, so each must be checked on its own
     * before its ChatMessageFragment is read.
     */
    data class GetChatroomList(
        val chatroom: Chatroom,
        val firstUnreadMessage: FirstUnreadMessage?,
        val lastMessage: LastMessage?,
    )

    data class Chatroom(
        val id: String,
        val name: String,
        val isPinned: Boolean,
    )

    data class FirstUnreadMessage(
        val __typename: String,
        val chatMessageFragment: ChatMessageFragment,
    )

    data class LastMessage(
        val __typename: String,
        val chatMessageFragment: ChatMessageFragment,
    )
}
