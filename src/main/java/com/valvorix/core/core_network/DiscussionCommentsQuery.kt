/*
 * Defines one GraphQL query for the Apollo runtime that fetches a page of comments on an object's
 * thread, each comment's child replies, and the thread's initial comment. Apollo sends the six
 * constructor values through ThreadInputAdapter in serializeVariables and sends the text from
 * document(). The response is turned into DiscussionCommentsData by the adapter from
 * UserDiscussionsQueriesAdapter4. The data classes nest in the same order as the query's
 * selections, from DiscussionCommentsData down to the fragment holders. childrenCursor and
 * childrenCount page both the top-level feed and every item's childThread, so changing them moves
 * both.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.ThreadInputAdapter
import com.valvorix.core.core_network.adapter.UserDiscussionsQueriesAdapter4
import com.valvorix.core.core_network.fragment.CommentFragment
import com.valvorix.core.core_network.fragment.CommentsFeedFragment
import com.valvorix.core.core_network.type.CommentsSort
import com.valvorix.core.core_network.type.ObjectClass

/**
 * Every constructor value is non-null and fills a required variable of the same name in the
 * document. threadId is used twice: as the feed filter, and as the single element of the IDs list
 * passed to fetchUserDiscussionsByThreadIDs.
 */
class DiscussionCommentsQuery(
    val objectClass: ObjectClass,
    val objectId: String,
    val threadId: String,
    val sort: CommentsSort,
    val childrenCursor: String,
    val childrenCount: Int,
) : Query<DiscussionCommentsQuery.DiscussionCommentsData> {
    /**
     * Starts false and is never reassigned here, so ignoreErrors always reports false for this query.
     */
    private var skip: Boolean = false

    /**
     * The second argument to obj is false for the response adapter, and the same holds in the
     * other queries.
     */
    override fun adapter(): Adapter<DiscussionCommentsData> =
        UserDiscussionsQueriesAdapter4.obj(false)

    // Writes the query variables
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ): Unit = ThreadInputAdapter.write(writer, this, customScalarAdapters, withDefaultValues)

    // The GraphQL document of the query
    override fun document(): String = CommentsQueryDocument.document()

    override val ignoreErrors: Boolean get() = skip

    // The operation name
    override fun name(): String = "DiscussionComments"

    /**
     * Two queries are equal when all six variables match. They are checked in declaration order,
     * returning at the first difference, so separate instances built from the same arguments
     * compare equal. equals and hashCode use the same six values, which keeps them consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other !is DiscussionCommentsQuery) return false

        if(objectClass != other.objectClass) return false
        if(objectId != other.objectId) return false
        if(threadId != other.threadId) return false
        if(sort != other.sort) return false
        if(childrenCursor != other.childrenCursor) return false
        if(childrenCount != other.childrenCount) return false

        return true
    }

    /**
     * Folds the six values with the multiplier 31, in the same order as equals. childrenCount is
     * added as its own Int value, so with every other hash fixed, counts of 10 and 20 give results
     * that differ by 10. Int arithmetic wraps on overflow without error.
     */
    override fun hashCode(): Int {
        var result = objectClass.hashCode()
        result = 31 * result + objectId.hashCode()
        result = 31 * result + threadId.hashCode()
        result = 31 * result + sort.hashCode()
        result = 31 * result + childrenCursor.hashCode()
        result = 31 * result + childrenCount
        return result
    }

    /**
     * Returns the same constant for every instance; it does not vary with any of the constructor
     * values.
     */
    override fun id(): String = "457fe63162175b1612eb76f6c3eccde3c091ef61b017d8e4ec9578cc5738855b"

    /**
     * Prints every variable, including the cursor, so two queries that differ only in paging show
     * different text.
     */
    override fun toString(): String {
        return "DiscussionCommentsQuery(objectClass=$objectClass, objectId=$objectId, threadId=$threadId, sort=$sort, childrenCursor=$childrenCursor, childrenCount=$childrenCount)"
    }

    /**
     * Holds the full query text, with every fragment it spreads appended after the operation. The
     * CommentsFeedFragment selection asks for childThread with a fixed OLDEST sort, while the
     * top-level feed uses the caller's sort.
     */
    companion object CommentsQueryDocument {
        fun document(): String = "query DiscussionComments(\$objectClass: ObjectClass!, \$objectId: ID!, \$threadId: ID!, \$sort: CommentsSort!, \$childrenCursor: String!, \$childrenCount: Int!) { commentsQueries { feed(input: { filter: { objectClass: \$objectClass objectId: \$objectId threadId: \$threadId }  sort: \$sort pagination: { ByCursor: { after: \$childrenCursor first: \$childrenCount }  }  } ) { __typename ...CommentsFeedFragment } } userDiscussionsQueries { fetchUserDiscussionsByThreadIDs(input: { IDs: [\$threadId] } ) { threadInitialComment { __typename ...CommentFragment } } } }  fragment UserShortDataFragment on User { id name avatar { url } hasActiveSubscription }  fragment ParentCommentFragment on Comment { id created isDeleted user { __typename ...UserShortDataFragment } text }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment CommentFragment on Comment { id created isDeleted isReadByUser user { __typename ...UserShortDataFragment } parentComment { __typename ...ParentCommentFragment } reactions { __typename ...ReactionsFragment } text }  fragment PaginationByCursorFragment on PaginationByCursor { endCursor startCursor totalItemsCount hasNextPage hasPrevPage }  fragment ChildThreadFragment on CommentsFeedPage { items { __typename ...CommentFragment } paginationInfo { __typename ...PaginationByCursorFragment } }  fragment CommentsFeedFragment on CommentsFeedPage { items { __typename ...CommentFragment childThread(input: { sort: OLDEST pagination: { ByCursor: { after: \$childrenCursor first: \$childrenCount }  }  } ) { __typename ...ChildThreadFragment } } paginationInfo { __typename ...PaginationByCursorFragment } }"
    }

    /**
     * Root of the parsed response. commentsQueries is non-null, while userDiscussionsQueries may
     * be null, and hashCode counts a null one as 0.
     */
    class DiscussionCommentsData(
        val commentsQueries: DiscussionCommentsQueries,
        val userDiscussionsQueries: DiscussionCommentsUserDiscussions?,
    ) : Operation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if(other !is DiscussionCommentsData) return false

            if(commentsQueries != other.commentsQueries) return false
            if(userDiscussionsQueries != other.userDiscussionsQueries) return false

            return true
        }

        override fun hashCode(): Int {
            var result = commentsQueries.hashCode()
            result = 31 * result + (userDiscussionsQueries?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Data(commentsQueries=$commentsQueries, userDiscussionsQueries=$userDiscussionsQueries)"
        }
    }

    /**
     * feed may be null; a null feed hashes to 0 and equals another holder whose feed is also null.
     */
    class DiscussionCommentsQueries(
        val feed: DiscussionCommentsFeed?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if(other !is DiscussionCommentsQueries) return false

            if(feed != other.feed) return false

            return true
        }

        override fun hashCode(): Int {
            val result = feed?.hashCode() ?: 0
            return result
        }

        override fun toString(): String {
            return "CommentsQueries(feed=$feed)"
        }
    }

    /**
     * __typename is kept beside the fragment data, and both must match for two feeds to be equal.
     */
    class DiscussionCommentsFeed(
        val __typename: String,
        val commentsFeedFragment: CommentsFeedFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if(other !is DiscussionCommentsFeed) return false

            if(__typename != other.__typename) return false
            if(commentsFeedFragment != other.commentsFeedFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + commentsFeedFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Feed(__typename=$__typename, commentsFeedFragment=$commentsFeedFragment)"
        }
    }

    /**
     * The list is compared with list equality, so the same entries in another order make two
     * holders unequal.
     */
    class DiscussionCommentsUserDiscussions(
        val fetchUserDiscussionsByThreadIDs: List<FetchUserDiscussionsByThreadID>,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if(other !is DiscussionCommentsUserDiscussions) return false

            if(fetchUserDiscussionsByThreadIDs != other.fetchUserDiscussionsByThreadIDs) return false

            return true
        }

        override fun hashCode(): Int {
            val result = fetchUserDiscussionsByThreadIDs.hashCode()
            return result
        }

        override fun toString(): String {
            return "UserDiscussionsQueries(fetchUserDiscussionsByThreadIDs=$fetchUserDiscussionsByThreadIDs)"
        }
    }

    /**
     * Wraps the non-null initial comment of one thread returned by
     * fetchUserDiscussionsByThreadIDs.
     */
    class FetchUserDiscussionsByThreadID(
        val threadInitialComment: DiscussionCommentsThreadInitialComment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FetchUserDiscussionsByThreadID) return false

            if (threadInitialComment != other.threadInitialComment) return false

            return true
        }

        override fun hashCode(): Int {
            val result = threadInitialComment.hashCode()
            return result
        }

        override fun toString(): String {
            return "FetchUserDiscussionsByThreadID(threadInitialComment=$threadInitialComment)"
        }
    }

    /**
     * Holds the comment's __typename next to its CommentFragment fields; both take part in equals
     * and hashCode.
     */
    class DiscussionCommentsThreadInitialComment(
        val __typename: String,
        val commentFragment: CommentFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if(other !is DiscussionCommentsThreadInitialComment) return false

            if(__typename != other.__typename) return false
            if(commentFragment != other.commentFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + commentFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "ThreadInitialComment(__typename=$__typename, commentFragment=$commentFragment)"
        }
    }
}
