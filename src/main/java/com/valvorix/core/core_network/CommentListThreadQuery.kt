/*
 * Apollo query for one page of comments in a thread under a given object.
 * ObjectCursorVariablesAdapter writes the five constructor values as variables,
 * CommentsQueriesAdapter2 parses the answer into Data, and the page is read through
 * ChildThreadFragment inside Feed. Apollo itself calls serializeVariables, adapter, document, name
 * and id when it runs the query.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.CommentsQueriesAdapter2
import com.valvorix.core.core_network.adapter.ObjectCursorVariablesAdapter
import com.valvorix.core.core_network.fragment.ChildThreadFragment
import com.valvorix.core.core_network.type.ObjectClass

/**
 * cursor is sent as after and childrensCount as first, so one call returns at most childrensCount
 * comments after cursor. parentId fills the filter's threadId, and objectClass and objectId pick
 * the commented object.
 */
class CommentListThreadQuery(
    val objectClass: ObjectClass,
    val objectId: String,
    val cursor: String,
    val childrensCount: Int,
    val parentId: String,
) : Query<CommentListThreadQuery.Data> {
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Every variable is declared non-null in the document, so all five must be written.
        ObjectCursorVariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = CommentsQueriesAdapter2.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override val ignoreErrors: Boolean = false

    override fun name(): String = OPERATION_NAME

    /**
     * Apollo can send this id in place of the document text. Because the id is derived from
     * OPERATION_DOCUMENT, edit the two together.
     */
    override fun id(): String = OPERATION_ID

    companion object {
        /** sha256 of OPERATION_DOCUMENT. */
        const val OPERATION_ID: String = "de8b753af7d709aa643e3c6b922822cb840edbf9564db8b26aeea6e3da5fca90"

        /** Selections read back from the response adapters. */
        const val OPERATION_DOCUMENT: String = "query CommentListThread(\$objectClass: ObjectClass!, \$objectId: String!, \$cursor: String!, \$childrensCount: Int!, \$parentId: String!) { commentsQueries { feed(input: { filter: { objectClass: \$objectClass objectId: \$objectId threadId: \$parentId }  pagination: { ByCursor: { after: \$cursor first: \$childrensCount }  }  } ) { __typename ...ChildThreadFragment } } }  fragment UserShortDataFragment on User { id name avatar { url } hasActiveSubscription }  fragment ParentCommentFragment on Comment { id created isDeleted user { __typename ...UserShortDataFragment } text }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment CommentFragment on Comment { id created isDeleted isReadByUser user { __typename ...UserShortDataFragment } parentComment { __typename ...ParentCommentFragment } reactions { __typename ...ReactionsFragment } text }  fragment PaginationByCursorFragment on PaginationByCursor { endCursor startCursor totalItemsCount hasNextPage hasPrevPage }  fragment ChildThreadFragment on CommentsFeedPage { items { __typename ...CommentFragment } paginationInfo { __typename ...PaginationByCursorFragment } }"

        const val OPERATION_NAME: String = "CommentListThread"
    }

    /**
     * feed is nullable, so a page may be absent and callers must handle null.
     */
    data class CommentsQueries(
        val feed: Feed?,
    )

    data class Data(
        val commentsQueries: CommentsQueries,
    ) : Query.Data

    /**
     * typename holds the __typename that the document requests beside the fragment.
     * childThreadFragment carries the items and the cursor pagination info.
     */
    data class Feed(
        val typename: String,
        val childThreadFragment: ChildThreadFragment,
    )
}
