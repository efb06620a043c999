/*
 * Defines one GraphQL query that fetches the current user's discussion feed by cursor, with each
 * item's thread-opening comment, the user's first comment, unread counts and pagination info.
 * Apollo calls id, document and name to identify the operation. It calls serializeVariables to
 * write the variables through CursorChildrenAdapter, and it calls adapter to parse the response
 * into the nested Data classes. Equality and hashing come from cursor and childrensCount only,
 * because skipCache is declared in the body.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.CursorChildrenAdapter
import com.valvorix.core.core_network.adapter.UserDiscussionsQueriesAdapter2
import com.valvorix.core.core_network.fragment.CommentFragment
import com.valvorix.core.core_network.fragment.PaginationByCursorFragment

/**
 * cursor feeds the feed's "after" argument and childrensCount its required "first" argument, so
 * childrensCount = 20 sends first: 20. Because cursor is an Apollo Optional, Absent leaves the
 * variable out while Present(null) sends an explicit null.
 */
data class CurrentUserDiscussionsQuery(
    val cursor: Optional<String?>,
    val childrensCount: Int,
) : Query<CurrentUserDiscussionsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    private var skipCache: Boolean = false

    override val ignoreErrors: Boolean get() = skipCache

    /**
     * CursorChildrenAdapter does all the variable writing and receives this whole query;
     * withDefaultValues is passed through unchanged.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        CursorChildrenAdapter.write(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = this,
            withDefaultValues = withDefaultValues,
        )
    }

    override fun adapter(): Adapter<Data> = UserDiscussionsQueriesAdapter2.obj()

    data class Data(
        val userDiscussionsQueries: UserDiscussionsQueries?,
    ) : Query.Data

    companion object {
        const val OPERATION_ID: String = "6371a8c936d94fe3e5548726a8645fe34c4eed410669131b0360695bd39c3497"

        /**
         * The text is rebuilt on every access. ${'$'} emits a literal dollar sign, so $cursor and
         * $childrensCount reach the server as GraphQL variables rather than Kotlin templates.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "query CurrentUserDiscussions(${'$'}cursor: String, ${'$'}childrensCount: Int!) { userDiscussionsQueries { currentUserDiscussions { feed(input: { pagination: { ByCursor: { after: ${'$'}cursor first: ${'$'}childrensCount }  }  } ) { items { id threadInitialComment { __typename ...CommentFragment } userFirstComment { __typename ...CommentFragment } unreadMessagesCount } paginationInfo { __typename ...PaginationByCursorFragment } } unreadDiscussionsCount } } }  fragment UserShortDataFragment on User { id name avatar { url } hasActiveSubscription }  fragment ParentCommentFragment on Comment { id created isDeleted user { __typename ...UserShortDataFragment } text }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment CommentFragment on Comment { id created isDeleted isReadByUser user { __typename ...UserShortDataFragment } parentComment { __typename ...ParentCommentFragment } reactions { __typename ...ReactionsFragment } text }  fragment PaginationByCursorFragment on PaginationByCursor { endCursor startCursor totalItemsCount hasNextPage hasPrevPage }"

        const val OPERATION_NAME: String = "CurrentUserDiscussions"
    }

    data class UserDiscussionsQueries(
        val currentUserDiscussions: CurrentUserDiscussions?,
    )

    /**
     * feed is nullable while unreadDiscussionsCount is required, so the unread total stays
     * readable when no feed comes back.
     */
    data class CurrentUserDiscussions(
        val feed: Feed?,
        val unreadDiscussionsCount: Int,
    )

    data class Feed(
        val items: List<Item>,
        val paginationInfo: PaginationInfo,
    )

    data class Item(
        val id: String,
        val threadInitialComment: ThreadInitialComment,
        val userFirstComment: UserFirstComment,
        val unreadMessagesCount: Int,
    )

    data class ThreadInitialComment(
        val __typename: String,
        val commentFragment: CommentFragment,
    )

    data class UserFirstComment(
        val __typename: String,
        val commentFragment: CommentFragment,
    )

    /**
     * Unlike the comment wrappers, this fragment is nullable, so endCursor and hasNextPage must be
     * null-checked before the next page is requested.
     */
    data class PaginationInfo(
        val __typename: String,
        val paginationByCursorFragment: PaginationByCursorFragment?,
    )
}
