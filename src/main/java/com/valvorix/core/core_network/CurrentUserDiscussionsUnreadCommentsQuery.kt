package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.UserDiscussionsQueriesDataAdapter

class CurrentUserDiscussionsUnreadCommentsQuery : Query<CurrentUserDiscussionsUnreadCommentsQuery.Data> {
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
    }

    override fun adapter(): Adapter<Data> = UserDiscussionsQueriesDataAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override val ignoreErrors: Boolean = false

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    companion object {
        /** sha256 of OPERATION_DOCUMENT. */
        const val OPERATION_ID: String = "13193393b6133dad46a5c03ff622dfbaa26cb3dc8eba00428d32aecc2c3901cf"

        /** Selections read back from the response adapters. */
        const val OPERATION_DOCUMENT: String = "query CurrentUserDiscussionsUnreadComments { userDiscussionsQueries { currentUserDiscussions } }"

        const val OPERATION_NAME: String = "CurrentUserDiscussionsUnreadComments"
    }

    data class CurrentUserDiscussions(
        val unreadDiscussionsCount: Int,
    )

    data class Data(
        val userDiscussionsQueries: UserDiscussionsQueries?,
    ) : Query.Data

    data class UserDiscussionsQueries(
        val currentUserDiscussions: CurrentUserDiscussions?,
    )
}
