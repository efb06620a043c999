/*
 * Describes a GraphQL query that reads chatQueries.middleMessages, passing a single
 * MiddleMessagesInput as the $input variable. The reply is parsed by ChatQueriesAdapter into Data,
 * then ChatQueries, then MiddleMessages, which holds the message items and the cursor pagination.
 * Identity rests only on the input object, so queries with equal inputs are treated as the same
 * request.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.ChatQueriesAdapter
import com.valvorix.core.core_network.adapter.InputVariablesAdapter
import com.valvorix.core.core_network.fragment.ChatMessageFragment
import com.valvorix.core.core_network.fragment.PaginationByCursorFragment
import com.valvorix.core.core_network.type.MiddleMessagesInput

class GetChatMessagesByAnchorIdQuery(val input: MiddleMessagesInput) : Query<GetChatMessagesByAnchorIdQuery.Data> {
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        // InputVariablesAdapter writes the single $input variable declared in the document.
        InputVariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaults)
    }

    override fun name(): String = "GetChatMessagesByAnchorId"

    /**
     * chatQueries is nullable, but middleMessages and its items list are not, so a missing
     * chatQueries yields null here rather than an empty list.
     */
    data class Data(val chatQueries: ChatQueries?) : Query.Data
    data class ChatQueries(val middleMessages: MiddleMessages)
    data class MiddleMessages(val items: List<Item>, val pagination: Pagination?)
    /**
     * Both pagination and its fragment are nullable, so callers need two null checks before
     * reading cursors or hasNextPage.
     */
    data class Pagination(val __typename: String, val paginationByCursorFragment: PaginationByCursorFragment?)
    /**
     * Each item exposes its message fields only through ChatMessageFragment, which the document
     * spreads after __typename.
     */
    data class Item(val __typename: String, val chatMessageFragment: ChatMessageFragment)

    override fun adapter(): Adapter<GetChatMessagesByAnchorIdQuery.Data> = ChatQueriesAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override val ignoreErrors: Boolean = false

    /**
     * Equality delegates to MiddleMessagesInput's own equals. hashCode below uses the same single
     * value, so equal queries always hash the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetChatMessagesByAnchorIdQuery) return false

        if (input != other.input) return false

        return true
    }

    override fun hashCode(): Int = input.hashCode()

    override fun toString(): String = "GetChatMessagesByAnchorIdQuery(input=$input)"

    companion object {
        val OPERATION_ID: String =
            "4485b4c6aee2475173d25dde3db86c88bda0b0cdb7c597db39138e8afae7228f"

        val OPERATION_DOCUMENT: String =
            "query GetChatMessagesByAnchorId(${'$'}input: MiddleMessagesInput!) { chatQueries { middleMessages(input: ${'$'}input) { items { __typename ...ChatMessageFragment } pagination { __typename ...PaginationByCursorFragment } } } }  fragment ChatMessageFragment on Message { id text createdAt isDeleted isRead user { id name avatar { url } hasActiveSubscription } parentMessage { id text isDeleted user { name hasActiveSubscription } } }  fragment PaginationByCursorFragment on PaginationByCursor { endCursor startCursor totalItemsCount hasNextPage hasPrevPage }"
    }
}
