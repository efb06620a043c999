/*
 * Describes the GetCurrentUserHasPosts query, which requests the first page of the current user's
 * feed with a page size of 1, optionally filtered by status. Since at most one item can come back,
 * a non-empty items list is enough to show that such a post exists. postStatus is an Optional so
 * it can be left unset, and serializeVariables passes it to the variables adapter for $postStatus.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetCurrentUserHasPostsQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.GetCurrentUserHasPostsQuery_VariablesAdapter

data class GetCurrentUserHasPostsQuery(
    val postStatus: Optional<*>,
) : Query<GetCurrentUserHasPostsQuery.Data> {

    override fun id(): String = "a983e6970244928d8fd3dbc9aa113d23b09f635ebbbe6bac6bee9763aac2b616"

    override fun name(): String = "GetCurrentUserHasPosts"

    override fun document(): String = Document.document()

    override val ignoreErrors: Boolean get() = false

    override fun adapter(): Adapter<GetCurrentUserHasPostsQuery.Data> = GetCurrentUserHasPostsQuery_ResponseAdapter.Data.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        GetCurrentUserHasPostsQuery_VariablesAdapter.toJson(writer, this, customScalarAdapters, withDefaults)
    }

    data class Data(
        val postQueries: PostQueries
    ) : com.apollographql.apollo3.api.Operation.Data

    /**
     * currentUserFeed is nullable, so a null feed has to be treated apart from an empty items
     * list.
     */
    data class PostQueries(
        val currentUserFeed: CurrentUserFeed?
    )

    data class CurrentUserFeed(
        val items: List<Item>
    )

    /**
     * Only the id is selected, because the query needs no other post data.
     */
    data class Item(
        val id: String
    )

    companion object Document {
        /**
         * Pagination is fixed in the text to page 1 and pageSize 1 rather than passed as
         * variables. Only $postStatus, typed DocumentStatus, varies between calls.
         */
        fun document(): String =
            "query GetCurrentUserHasPosts(\$postStatus: DocumentStatus) { postQueries { currentUserFeed(input: { " +
                "pagination: { ByPage: { page: 1 pageSize: 1 }  }  status: \$postStatus } ) { items { id } } } }"
    }
}
