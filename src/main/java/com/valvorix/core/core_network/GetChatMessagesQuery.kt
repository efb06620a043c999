/*
 * Describes the GetChatMessages GraphQL query for Apollo: it carries one HistoryMessagesInput and
 * hands the runtime its document text, operation id, response adapter and variable writer. Apollo
 * writes the input through serializeVariables, then reads the JSON reply through the adapter into
 * Data → ChatQueries → HistoryMessages. In the reply, each item and the pagination wrap a fragment
 * object next to its __typename.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.ChatQueriesAdapter2
import com.valvorix.core.core_network.adapter.InputAdapter
import com.valvorix.core.core_network.fragment.ChatMessageFragment
import com.valvorix.core.core_network.fragment.PaginationByCursorFragment
import com.valvorix.core.core_network.type.HistoryMessagesInput

data class GetChatMessagesQuery(
    val input: HistoryMessagesInput,
) : Query<GetChatMessagesQuery.Data> {
    override fun name(): String = "GetChatMessages"

    override fun document(): String = GetChatMessagesDocument.document()

    /**
     * Constant operation identifier for persisted-query requests; it does not change with the
     * input value.
     */
    override fun id(): String = "e157b4d079808a7768bd930acdd15451891f1294b7652c828d53fc8d9288d27e"

    override fun adapter(): Adapter<Data> = ChatQueriesAdapter2.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withKeys: Boolean,
    ) {
        // InputAdapter receives the whole query object, not just input, and withKeys is passed
        // through unchanged.
        InputAdapter.write(writer, this, customScalarAdapters, withKeys)
    }

    override val ignoreErrors: Boolean get() = false

    /**
     * Data from the response after executing this GraphQL operation
     */
    data class Data(
        val chatQueries: ChatQueries?,
    ) : Query.Data

    /**
     * chatQueries itself may be null, but once present historyMessages and its items list are
     * non-null; only pagination may still be null.
     */
    data class ChatQueries(
        val historyMessages: HistoryMessages,
    )

    data class HistoryMessages(
        /**
         * Массив сообщений чата
         */
        val items: List<Item>,
        /**
         * Результат пагинации
         */
        val pagination: Pagination?,
    )

    /**
     * Сообщение чата
     */
    data class Item(
        val __typename: String,
        val chatMessageFragment: ChatMessageFragment,
    )

    /**
     * Результат пагинации
     */
    data class Pagination(
        val __typename: String,
        val paginationByCursorFragment: PaginationByCursorFragment?,
    )

    companion object GetChatMessagesDocument {
        /**
         * The one required $input feeds historyMessages, and both fragment definitions are
         * appended to the same string so the server receives a single self-contained document.
         */
        fun document(): String =
            "query GetChatMessages(\$input: HistoryMessagesInput!) { chatQueries { historyMessages(input: \$input) { items { __typename ...ChatMessageFragment } pagination { __typename ...PaginationByCursorFragment } } } }  fragment ChatMessageFragment on Message { id text createdAt isDeleted isRead user { id name avatar { url } hasActiveSubscription } parentMessage { id text isDeleted user { name hasActiveSubscription } } }  fragment PaginationByCursorFragment on PaginationByCursor { endCursor startCursor totalItemsCount hasNextPage hasPrevPage }"
    }
}
