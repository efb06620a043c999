/*
 * Apollo query for unread message counts in one discussion thread. ThreadIdAdapter2 writes
 * threadId as the only variable, and UserDiscussionsQueriesAdapter3 parses the answer into Data,
 * whose nullable userDiscussionsQueries holds a list of unread counts.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.ThreadIdAdapter2
import com.valvorix.core.core_network.adapter.UserDiscussionsQueriesAdapter3

class DiscussionUnreadCommentsQuery(
    val threadId: String,
) : Query<DiscussionUnreadCommentsQuery.Data> {
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        ThreadIdAdapter2.toJson(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = UserDiscussionsQueriesAdapter3.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override val ignoreErrors: Boolean = false

    override fun name(): String = OPERATION_NAME

    /**
     * Identifies the query to the server by hash, so it must change whenever OPERATION_DOCUMENT
     * does.
     */
    override fun id(): String = OPERATION_ID

    companion object {
        /** sha256 of OPERATION_DOCUMENT. */
        const val OPERATION_ID: String = "d17f3f6220198360fb6659d1709a604806a553cc69788ec6a4f6c574552a1fe4"

        /** Selections read back from the response adapters. */
        const val OPERATION_DOCUMENT: String = "query DiscussionUnreadComments(\$threadId: String!) { userDiscussionsQueries }"

        const val OPERATION_NAME: String = "DiscussionUnreadComments"
    }

    /**
     * Callers must handle a null userDiscussionsQueries before reading counts.
     */
    data class Data(
        val userDiscussionsQueries: UserDiscussionsQueries?,
    ) : Query.Data

    data class UserDiscussionsQueries(
        val fetchUserDiscussionsByThreadIDs: List<FetchUserDiscussionsByThreadID>,
    )

    /**
     * Each entry carries only unreadMessagesCount. The list is non-null but may be empty.
     */
    data class FetchUserDiscussionsByThreadID(
        val unreadMessagesCount: Int,
    )
}
