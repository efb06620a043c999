/*
 * Describes the PostsFeedPopular GraphQL query, which fetches one page of the popular posts feed.
 * The page is chosen by page number and page size, and the request can be narrowed by language,
 * sport and tag. Apollo writes the variables from this class through FeedQueryVariablesAdapter,
 * sends DOCUMENT, and reads the reply through PostsAdapter into Data. The reply nests as posts,
 * then a nullable feedPopular, whose content is carried by PostMainFeedFragment alongside its
 * __typename.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.FeedQueryVariablesAdapter
import com.valvorix.core.core_network.adapter.PostsAdapter
import com.valvorix.core.core_network.fragment.PostMainFeedFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.TagIDsInput

/**
 * language, sport and tagId default to Optional.Absent, so a caller can leave a variable out
 * entirely. Their nullable types also allow an explicit null through Optional.Present(null). Only
 * pageNumber and pageSize are required, matching their Int! declarations in DOCUMENT.
 */
data class PostsFeedPopularQuery(
    val pageNumber: Int,
    val pageSize: Int,
    val language: Optional<Language?> = Optional.Absent,
    val sport: Optional<SportID?> = Optional.Absent,
    val tagId: Optional<TagIDsInput?> = Optional.Absent,
) : Query<PostsFeedPopularQuery.Data> {
    override fun id(): String = "3acd777348c1420b600dda93068cadaa798968b4de8062da1e90d3c86a900816"

    override fun name(): String = "PostsFeedPopular"

    override fun document(): String = DOCUMENT

    override fun adapter(): Adapter<Data> = PostsAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withUnknownFields: Boolean) {
        FeedQueryVariablesAdapter.writeVariables(writer, this, customScalarAdapters, withUnknownFields)
    }

    // Library flag; this operation always reports false.
    override val ignoreErrors: Boolean get() = false

    /**
     * posts is non-null because the document aliases postQueries to posts. Only feedPopular inside
     * it may come back null.
     */
    data class Data(val posts: Posts) : Operation.Data

    data class Posts(
        val feedPopular: FeedPopular?,
    )

    /**
     * __typename is kept because the document selects it next to the fragment spread. The
     * fragment's fields, such as items and paginationInfo, are read into postMainFeedFragment and
     * are not listed here.
     */
    data class FeedPopular(
        val __typename: String,
        val postMainFeedFragment: PostMainFeedFragment,
    )

    companion object {
        /**
         * $language is not part of the feedPopular input; it is only used by the defaultValue
         * argument in LocalizedSBFragment, where it selects the language of each post's
         * structuredDescription. The page number and size travel as pagination.ByPage, tagId is
         * sent as tag, and mainPhoto is always requested as webp at quality 85.
         */
        val DOCUMENT: String
            get() =
            "query PostsFeedPopular(\$pageNumber: Int!, \$pageSize: Int!, \$language: Language, " +
                    "\$sport: SportID, \$tagId: TagIDsInput) { posts: postQueries { " +
                    "feedPopular(input: { sport: \$sport pagination: " +
                    "{ ByPage: { page: \$pageNumber pageSize: \$pageSize }  }  tag: \$tagId } ) { " +
                    "__typename ...PostMainFeedFragment } } }  fragment AuthorShortInfoFragment " +
                    "on Author { user { id name hasActiveSubscription } }  fragment " +
                    "BlogShortInfoFragment on Blog { id title avatar { url } subscribersCount " +
                    "description founder { id name } }  fragment ReactionsFragment on " +
                    "ObjectReactions { likeCount dislikeCount " +
                    "userReaction { reactionType } }  fragment TextFormatFragment on " +
                    "TextFormat { bold italic color }  fragment ParagraphElement on " +
                    "BodyParagraphElement { value { __typename ... on BodyText " +
                    "{ text format { __typename ...TextFormatFragment } } ... on BodyLink " +
                    "{ href text format { __typename ...TextFormatFragment } } } type }  fragment " +
                    "StructuredBodyFragment on BodyTopElement { type value " +
                    "{ __typename ... on BodyAd { name platforms size } ... on BodyParagraph " +
                    "{ elements { __typename ...ParagraphElement } } ... on BodySubtitle " +
                    "{ text level elements { __typename ...ParagraphElement } } ... on BodyImage " +
                    "{ source width height } ... on BodyList " +
                    "{ type style items { elements { __typename ...ParagraphElement } } } " +
                    "... on BodyIframe { source } ... on BodyTwitter { id } " +
                    "... on BodyLinkedImage { href image { source width height } } " +
                    "... on BodyYoutube { start source } ... on BodyInstagram { url } } }  " +
                    "fragment LocalizedSBFragment on LocalizedSB { defaultValue(language: " +
                    "\$language) { __typename ...StructuredBodyFragment } }  fragment " +
                    "PaginationInfoFragment on PaginationByPage " +
                    "{ currentPage pageSize firstPage lastPage totalItemsCount }  fragment " +
                    "PostMainFeedFragment on PostFeedPage { items { id link label " +
                    "author { __typename ...AuthorShortInfoFragment } displayAuthor { " +
                    "__typename ...AuthorShortInfoFragment } mainPhoto { webp(quality: 85) } title " +
                    "{ defaultValue } blog { __typename ...BlogShortInfoFragment } reactions " +
                    "{ __typename ...ReactionsFragment } structuredDescription " +
                    "{ __typename ...LocalizedSBFragment } publicationTime modifiedTime " +
                    "commentsCount status } paginationInfo " +
                    "{ __typename ...PaginationInfoFragment } }"
    }
}
