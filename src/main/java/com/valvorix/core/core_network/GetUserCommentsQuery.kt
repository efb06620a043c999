/*
 * Describes a paged GraphQL query for one user's comments and the typed tree its response is
 * parsed into. An instance holds the three variables, which the variables adapter writes as JSON.
 * The response adapter reads the server's JSON into Data and, from there, into the nested classes.
 * Each nested class mirrors one selection set in OPERATION_DOCUMENT.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetUserCommentsQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.GetUserCommentsQuery_VariablesAdapter
import com.valvorix.core.core_network.fragment.UserShortDataFragment

public data class GetUserCommentsQuery(
    public val userId: kotlin.String,
    public val page: kotlin.Int,
    public val pageSize: kotlin.Int,
) : Query<GetUserCommentsQuery.Data> {
    // Not part of equals/hashCode/toString: declared in the body, not the constructor
    private var __ignoreErrors: kotlin.Boolean = false

    public override fun id(): kotlin.String = OPERATION_ID

    /**
     * Each ${'$'} produces a literal dollar sign, so the text carries GraphQL variables such as
     * $userId rather than Kotlin string templates. The getter builds the same string on every
     * call.
     */
    public override fun document(): kotlin.String =
        OPERATION_DOCUMENT

    public override fun name(): kotlin.String = OPERATION_NAME

    public override val ignoreErrors: Boolean get() = __ignoreErrors

    public override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: kotlin.Boolean,
    ) {
        // Hands this instance to the variables adapter, which reads userId, page and pageSize from
        // it.
        GetUserCommentsQuery_VariablesAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps the Data adapter so the response is read as a JSON object; parsing starts at
     * Data and descends into the classes below it.
     */
    public override fun adapter(): Adapter<Data> = GetUserCommentsQuery_ResponseAdapter.Data.obj()

    public companion object {
        // Returned by id(); it is a fixed literal, so it stays the same whatever values userId,
        // page or pageSize hold.
        public const val OPERATION_ID: kotlin.String = "4ab1e5022614d316c0fd3e5819992f36c82938edca628b91ef7ca9f87842dc64"

        public const val OPERATION_NAME: kotlin.String = "GetUserComments"

        /**
         * The GraphQL document sent to the server.
         */
        public val OPERATION_DOCUMENT: kotlin.String
            get() = "query GetUserComments(${'$'}userId: ID!, ${'$'}page: Int!, ${'$'}pageSize: Int!) { commentsQueries { ByUser(input: { pagination: { ByPage: { page: ${'$'}page pageSize: ${'$'}pageSize }  }  userID: ${'$'}userId } ) { items { id created isDeleted user { __typename ...UserShortDataFragment } text reactions { dislikeCount likeCount } parentComment { text isDeleted user { __typename ...UserShortDataFragment } } news: parentObject { __typename ... on News { id title { defaultValue } } } post: parentObject { __typename ... on Post { id title { defaultValue } } } } paginationInfo { __typename ... on PaginationByPage { hasNextPage } } } } }  fragment UserShortDataFragment on User { id name avatar { url } hasActiveSubscription }"
    }

    public data class Data(
        public val commentsQueries: CommentsQueries,
    ) : Query.Data

    public data class CommentsQueries(
        public val ByUser: ByUser,
    )

    /**
     * items may contain null entries and paginationInfo may itself be null, so callers must handle
     * both when paging.
     */
    public data class ByUser(
        public val items: kotlin.collections.List<Item?>,
        public val paginationInfo: PaginationInfo?,
    )

    /**
     * news and post are two aliases of the same parentObject field. For example, when the parent
     * is a Post, post.onPost holds its id and title while news.onNews is null. created is kept as
     * Any, so callers must convert it themselves.
     */
    public data class Item(
        public val id: kotlin.String,
        public val created: kotlin.Any,
        public val isDeleted: kotlin.Boolean,
        public val user: User,
        public val text: kotlin.String,
        public val reactions: Reactions,
        public val parentComment: ParentComment?,
        public val news: News?,
        public val post: Post?,
    )

    public data class User(
        public val __typename: kotlin.String,
        public val userShortDataFragment: UserShortDataFragment,
    )

    public data class Reactions(
        /**
         * Количество дизлайков
         */
        public val dislikeCount: kotlin.Int,
        /**
         * Количество лайков
         */
        public val likeCount: kotlin.Int,
    )

    public data class ParentComment(
        public val text: kotlin.String,
        public val isDeleted: kotlin.Boolean,
        public val user: User1,
    )

    /**
     * Same shape as User but a separate class for the parentComment.user selection, so values of
     * the two types cannot be swapped without copying.
     */
    public data class User1(
        public val __typename: kotlin.String,
        public val userShortDataFragment: UserShortDataFragment,
    )

    public data class News(
        public val __typename: kotlin.String,
        public val onNews: OnNews?,
    )

    public data class OnNews(
        public val id: kotlin.String,
        public val title: Title,
    )

    public data class Title(
        public val defaultValue: kotlin.String?,
    )

    public data class Post(
        public val __typename: kotlin.String,
        public val onPost: OnPost?,
    )

    /**
     * Unlike OnNews, title here is nullable, so a post may parse with no title object at all.
     */
    public data class OnPost(
        public val id: kotlin.String,
        public val title: Title1?,
    )

    public data class Title1(
        public val defaultValue: kotlin.String?,
    )

    public data class PaginationInfo(
        public val __typename: kotlin.String,
        public val onPaginationByPage: OnPaginationByPage?,
    )

    /**
     * hasNextPage may be null, and onPaginationByPage is null when the pagination type is not
     * PaginationByPage. A caller deciding whether to fetch page + 1 therefore sees three outcomes:
     * true, false or no answer.
     */
    public data class OnPaginationByPage(
        public val hasNextPage: kotlin.Boolean?,
    )
}
