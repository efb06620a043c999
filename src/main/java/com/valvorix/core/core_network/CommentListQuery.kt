/*
 * Describes a GraphQL query that fetches one page of comments for the object named by objectClass
 * and objectId, plus a first page of replies under each comment. Apollo calls serializeVariables
 * to write the constructor values as request variables, sends document() or id() as the operation,
 * and parses the JSON reply with the adapter from adapter() into Data, then CommentsQueries, then
 * Feed, whose fields come through CommentsFeedFragment. Equality and hashing cover all seven
 * constructor values, so two queries built with the same arguments count as the same request.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.CommentsInputAdapter
import com.valvorix.core.core_network.adapter.CommentsQueriesAdapter
import com.valvorix.core.core_network.fragment.CommentsFeedFragment
import com.valvorix.core.core_network.type.CommentsSort
import com.valvorix.core.core_network.type.ObjectClass

/**
 * In the document, commentsCursor and commentsCount become the `after` and `first` of the
 * top-level feed, while childrenCursor and childrenCount become the `after` and `first` of every
 * comment's childThread. One childrenCursor therefore applies to the child thread of every comment
 * in the same request.
 */
class CommentListQuery(
    val objectClass: ObjectClass,
    val objectId: String,
    val commentsCount: Int,
    val commentsCursor: Optional<String?> = Optional.Absent,
    val childrenCursor: Optional<String?> = Optional.Absent,
    val childrenCount: Int,
    val sort: CommentsSort,
) : Query<CommentListQuery.Data> {
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        // All seven variables are written by CommentsInputAdapter, which also receives
        // withDefaults and so decides how Absent cursors are written.
        CommentsInputAdapter.write(writer, this, customScalarAdapters, withDefaults)
    }

    override fun name(): String = "CommentList"

    data class Data(val commentsQueries: CommentsQueries) : Query.Data
    /**
     * feed is nullable, so a reply without a feed still parses, and callers must handle a null
     * feed.
     */
    data class CommentsQueries(val feed: Feed?)
    /**
     * __typename is requested in the document just before the CommentsFeedFragment spread, which
     * is why it sits beside the fragment here.
     */
    data class Feed(val __typename: String, val commentsFeedFragment: CommentsFeedFragment)

    /**
     * obj() wraps CommentsQueriesAdapter so that it reads and writes Data as a JSON object.
     */
    override fun adapter(): Adapter<CommentListQuery.Data> = CommentsQueriesAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override val ignoreErrors: Boolean = false

    /**
     * Fields are compared one by one, and Optional values are compared by their own equals. For
     * example, two queries that differ only in commentsCursor, with one Absent and one
     * Present("abc"), are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentListQuery) return false

        if (objectClass != other.objectClass) return false
        if (objectId != other.objectId) return false
        if (commentsCount != other.commentsCount) return false
        if (commentsCursor != other.commentsCursor) return false
        if (childrenCursor != other.childrenCursor) return false
        if (childrenCount != other.childrenCount) return false
        if (sort != other.sort) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier fold over the same seven fields that equals compares, so equal
     * queries always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = objectClass.hashCode()
        result = 31 * result + objectId.hashCode()
        result = 31 * result + commentsCount.hashCode()
        result = 31 * result + commentsCursor.hashCode()
        result = 31 * result + childrenCursor.hashCode()
        result = 31 * result + childrenCount.hashCode()
        result = 31 * result + sort.hashCode()
        return result
    }

    override fun toString(): String {
        return "CommentListQuery(objectClass=$objectClass, objectId=$objectId, commentsCount=$commentsCount, commentsCursor=$commentsCursor, childrenCursor=$childrenCursor, childrenCount=$childrenCount, sort=$sort)"
    }

    companion object {
        val OPERATION_ID: String =
            "4645f75da2ac24307c897825056e7afa87d4bf43b9c8e06def5035c46e4cfbf5"

        /**
         * The childThread selection inside CommentsFeedFragment uses a fixed sort of OLDEST. The
         * $sort variable therefore orders only the top-level feed, never the replies.
         */
        val OPERATION_DOCUMENT: String =
            "query CommentList(${'$'}objectClass: ObjectClass!, ${'$'}objectId: ID!, ${'$'}commentsCount: Int!, ${'$'}commentsCursor: String, ${'$'}childrenCursor: String, ${'$'}childrenCount: Int!, ${'$'}sort: CommentsSort!) { commentsQueries { feed(input: { filter: { objectClass: ${'$'}objectClass objectId: ${'$'}objectId }  sort: ${'$'}sort pagination: { ByCursor: { after: ${'$'}commentsCursor first: ${'$'}commentsCount }  }  } ) { __typename ...CommentsFeedFragment } } }  fragment UserShortDataFragment on User { id name avatar { url } hasActiveSubscription }  fragment ParentCommentFragment on Comment { id created isDeleted user { __typename ...UserShortDataFragment } text }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment CommentFragment on Comment { id created isDeleted isReadByUser user { __typename ...UserShortDataFragment } parentComment { __typename ...ParentCommentFragment } reactions { __typename ...ReactionsFragment } text }  fragment PaginationByCursorFragment on PaginationByCursor { endCursor startCursor totalItemsCount hasNextPage hasPrevPage }  fragment ChildThreadFragment on CommentsFeedPage { items { __typename ...CommentFragment } paginationInfo { __typename ...PaginationByCursorFragment } }  fragment CommentsFeedFragment on CommentsFeedPage { items { __typename ...CommentFragment childThread(input: { sort: OLDEST pagination: { ByCursor: { after: ${'$'}childrenCursor first: ${'$'}childrenCount }  }  } ) { __typename ...ChildThreadFragment } } paginationInfo { __typename ...PaginationByCursorFragment } }"
    }
}
