/*
 * Fetches a page of posts by a list of author ids, optionally filtered by post status. A language
 * value localizes each post's structured description. PostFilterInputAdapter.writeVariables writes
 * the constructor fields, and PostQueriesAdapter4 parses the reply through obj(). The document
 * carries every fragment that PostMainFeedFragment needs, from author and blog info to a
 * structured body tree of paragraphs, lists, images and embeds.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.PostFilterInputAdapter
import com.valvorix.core.core_network.adapter.PostQueriesAdapter4
import com.valvorix.core.core_network.fragment.PostMainFeedFragment
import com.valvorix.core.core_network.type.DocumentStatus
import com.valvorix.core.core_network.type.Language

/**
 * language is not part of the feed input. It reaches only LocalizedSBFragment, where it selects
 * the defaultValue of structuredDescription. authorId is sent as userID, which is a required list
 * of non-null strings. For example, postStatus left Absent means $postStatus is not provided, so
 * the status field of the feed input is treated as not given.
 */
class PostsByUserIdQuery(
    val language: Optional<Language?> = Optional.Absent,
    val authorId: List<String>,
    val pageNumber: Int,
    val pageSize: Int,
    val postStatus: Optional<DocumentStatus?> = Optional.Absent,
) : Query<PostsByUserIdQuery.Data> {
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        PostFilterInputAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = PostQueriesAdapter4.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override val ignoreErrors: Boolean = false

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    /**
     * pageNumber and pageSize go into pagination ByPage. The fragments ask for mainPhoto as webp
     * at quality 85 and for the reaction counts along with the user's own reaction.
     */
    companion object {
        /** sha256 of OPERATION_DOCUMENT. */
        const val OPERATION_ID: String = "77ddcd6a650f3ba54ac4570ba59c623831ad0ba6e7905aed3794eb41d8bf7083"

        /** Selections read back from the response adapters. */
        const val OPERATION_DOCUMENT: String = "query PostsByUserId(\$language: Language, \$authorId: [String!]!, \$pageNumber: Int!, \$pageSize: Int!, \$postStatus: DocumentStatus) { postQueries { feed(input: { userID: \$authorId status: \$postStatus pagination: { ByPage: { page: \$pageNumber pageSize: \$pageSize }  }  } ) { __typename ...PostMainFeedFragment } } }  fragment AuthorShortInfoFragment on Author { user { id name hasActiveSubscription } }  fragment BlogShortInfoFragment on Blog { id title avatar { url } subscribersCount description founder { id name } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment TextFormatFragment on TextFormat { bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { __typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } ... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList { type style items { elements { __typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { start source } ... on BodyInstagram { url } } }  fragment LocalizedSBFragment on LocalizedSB { defaultValue(language: \$language) { __typename ...StructuredBodyFragment } }  fragment PaginationInfoFragment on PaginationByPage { currentPage pageSize firstPage lastPage totalItemsCount }  fragment PostMainFeedFragment on PostFeedPage { items { id link label author { __typename ...AuthorShortInfoFragment } displayAuthor { __typename ...AuthorShortInfoFragment } mainPhoto { webp(quality: 85) } title { defaultValue } blog { __typename ...BlogShortInfoFragment } reactions { __typename ...ReactionsFragment } structuredDescription { __typename ...LocalizedSBFragment } publicationTime modifiedTime commentsCount status } paginationInfo { __typename ...PaginationInfoFragment } }"

        const val OPERATION_NAME: String = "PostsByUserId"
    }

    /**
     * postQueries is required. Its feed can still be null, which callers must handle before
     * reading items.
     */
    data class Data(
        val postQueries: PostQueries,
    ) : Query.Data

    /**
     * Feed pairs the __typename from the response with the fields read through
     * PostMainFeedFragment. tcPostMainFeedFragment holds the items and the pagination info.
     */
    data class Feed(
        val typename: String,
        val tcPostMainFeedFragment: PostMainFeedFragment,
    )

    data class PostQueries(
        val feed: Feed?,
    )
}
