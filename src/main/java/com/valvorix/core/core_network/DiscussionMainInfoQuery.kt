/*
 * Defines a GraphQL query that takes a list of thread IDs and returns, for each discussion, its
 * parent object and the thread's initial comment. The parent object is either a Post or a News
 * item, each with its title. ThreadIdInputAdapter writes the request variables.
 * UserDiscussionsQueriesAdapter reads the response into the nested data classes, whose fields
 * mirror the selection set in DOCUMENT, so a change to one needs the matching change to the other.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.ThreadIdInputAdapter
import com.valvorix.core.core_network.adapter.UserDiscussionsQueriesAdapter
import com.valvorix.core.core_network.fragment.CommentFragment

/**
 * threadId is sent as the `$threadId` variable, declared in the document as a non-null list of
 * non-null IDs.
 */
data class DiscussionMainInfoQuery(val threadId: List<String>) : Query<DiscussionMainInfoQuery.Data> {

    override val ignoreErrors: Boolean = false

    override fun document(): String = DOCUMENT

    override fun name(): String = "DiscussionMainInfo"

    override fun id(): String = "f670d571f4be6a9d964a918c9d427fba510780683c8abd57de7ca0508094e21c"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        // The whole query is passed to the adapter so that it can read threadId when writing the
        // variables.
        ThreadIdInputAdapter.toJson(writer, this, customScalarAdapters, withDefaults)
    }

    /**
     * obj() wraps the adapter so that the response data is read as a JSON object.
     */
    override fun adapter(): Adapter<Data> = UserDiscussionsQueriesAdapter.obj()

    data class Data(
        val userDiscussionsQueries: UserDiscussionsQueries?
    ) : Query.Data

    data class UserDiscussionsQueries(
        val fetchUserDiscussionsByThreadIDs: List<FetchUserDiscussionsByThreadID>
    )

    data class FetchUserDiscussionsByThreadID(
        val parentObject: ParentObject?,
        val threadInitialComment: ThreadInitialComment
    )

    /**
     * __typename tells which inline fragment matched: onPost is set only for a Post and onNews
     * only for a News item, so both are null for any other parent type.
     */
    data class ParentObject(
        val __typename: String,
        val onPost: OnPost?,
        val onNews: OnNews?
    )

    data class OnPost(
        val id: String,
        val postTitle: PostTitle?
    )

    data class PostTitle(
        val defaultValue: String?
    )

    /**
     * Unlike PostTitle, newsTitle is declared non-null, so only the post branch needs a null check
     * on its title.
     */
    data class OnNews(
        val id: String,
        val newsTitle: NewsTitle
    )

    data class NewsTitle(
        val defaultValue: String?
    )

    /**
     * The comment's fields sit under commentFragment, not on this class, because they are selected
     * through the CommentFragment spread.
     */
    data class ThreadInitialComment(
        val __typename: String,
        val commentFragment: CommentFragment
    )

    companion object {
        /**
         * Post and News both select title under the aliases postTitle and newsTitle, which become
         * the field names in OnPost and OnNews. Every fragment that CommentFragment depends on is
         * appended so that the document is self-contained.
         */
        val DOCUMENT: String
            get() = "query DiscussionMainInfo(\$threadId: [ID!]!) { userDiscussionsQueries { fetchUserDiscussionsByThreadIDs(input: { IDs: \$threadId } ) { parentObject { __typename ... on Post { id postTitle: title { defaultValue } } ... on News { id newsTitle: title { defaultValue } } } threadInitialComment { __typename ...CommentFragment } } } }  fragment UserShortDataFragment on User { id name avatar { url } hasActiveSubscription }  fragment ParentCommentFragment on Comment { id created isDeleted user { __typename ...UserShortDataFragment } text }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment CommentFragment on Comment { id created isDeleted isReadByUser user { __typename ...UserShortDataFragment } parentComment { __typename ...ParentCommentFragment } reactions { __typename ...ReactionsFragment } text }"
    }
    data class FetchUserDiscussionsByThreadId(
        val parentObject: ParentObject?,
        val threadInitialComment: ThreadInitialComment,
    )

}
