/*
 * Describes the PostsFeedEditorial query, which fetches one page of the published editorial post
 * feed. The caller sets the page number and size and may narrow the feed by sport, tag and the
 * main and main-in-section flags. serializeVariables passes all of these to
 * PostsFeedEditorialVariablesWriter. The response adapter reads the reply into Data, whose Feed
 * holds the page as a PostMainFeedFragment with items and pagination details.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.PostsFeedEditorialQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.PostsFeedEditorialVariablesWriter
import com.valvorix.core.core_network.fragment.PostMainFeedFragment

/**
 * pageNumber and pageSize are required and map to the non-null $pageNumber and $pageSize. The
 * other five properties match nullable variables and default to Absent.
 */
data class PostsFeedEditorialQuery(
    val pageNumber: Int,
    val pageSize: Int,
    val language: Optional<*> = Optional.Absent,
    val sport: Optional<*> = Optional.Absent,
    val tagId: Optional<*> = Optional.Absent,
    val isMain: Optional<*> = Optional.Absent,
    val isMainInSection: Optional<*> = Optional.Absent,
) : Query<PostsFeedEditorialQuery.Data> {

    override fun id(): String = "3144e77ab8ad736781e8946ca2b24e50b445545746d9c95f9e9e04428ecd9551"

    override fun name(): String = "PostsFeedEditorial"

    override fun document(): String = Document.document()

    override val ignoreErrors: Boolean get() = false

    override fun adapter(): Adapter<PostsFeedEditorialQuery.Data> = PostsFeedEditorialQuery_ResponseAdapter.Data.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        // The constructor properties reach the request only through this writer. A property added
        // to the class must also be written there and declared in the document.
        PostsFeedEditorialVariablesWriter.write(writer, this, customScalarAdapters, withDefaults)
    }

    data class Data(
        val posts: Posts
    ) : com.apollographql.apollo3.api.Operation.Data

    /**
     * Named to match the alias posts: postQueries in the document, so the JSON key read is posts.
     */
    data class Posts(
        val feed: Feed?
    )

    /**
     * feed is nullable and must be checked before reading the fragment. __typename is selected
     * next to the fragment spread.
     */
    data class Feed(
        val __typename: String,
        val postMainFeedFragment: PostMainFeedFragment
    )

    companion object Document {
        /**
         * status is fixed to PUBLISHED in the text, so only published posts are requested whatever
         * the variables say. mainPhoto is requested as webp at quality 85. The document also
         * carries every fragment that PostMainFeedFragment depends on, and any change to those
         * selections must be matched in the response adapter and the fragment classes.
         */
        fun document(): String =
            "query PostsFeedEditorial(\$pageNumber: Int!, \$pageSize: Int!, \$language: Language, \$sport: " +
                "[SportID!], \$tagId: TagIDsInput, \$isMain: Boolean, \$isMainInSection: Boolean) { posts: " +
                "postQueries { feed(input: { sport: \$sport pagination: { ByPage: { page: \$pageNumber " +
                "pageSize: \$pageSize }  }  main: \$isMain mainInSection: \$isMainInSection tag: \$tagId " +
                "status: PUBLISHED } ) { __typename ...PostMainFeedFragment } } }  fragment " +
                "AuthorShortInfoFragment on Author { user { id name hasActiveSubscription } }  fragment " +
                "BlogShortInfoFragment on Blog { id title avatar { url } subscribersCount description " +
                "founder { id name } }  fragment ReactionsFragment on ObjectReactions { likeCount " +
                "dislikeCount userReaction { reactionType } }  fragment TextFormatFragment on TextFormat " +
                "{ bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { " +
                "__typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on " +
                "BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment " +
                "StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name " +
                "platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } " +
                "... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on " +
                "BodyImage { source width height } ... on BodyList { type style items { elements { " +
                "__typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { " +
                "id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { " +
                "start source } ... on BodyInstagram { url } } }  fragment LocalizedSBFragment on " +
                "LocalizedSB { defaultValue(language: \$language) { __typename ...StructuredBodyFragment " +
                "} }  fragment PaginationInfoFragment on PaginationByPage { currentPage pageSize firstPage " +
                "lastPage totalItemsCount }  fragment PostMainFeedFragment on PostFeedPage { items { id link " +
                "label author { __typename ...AuthorShortInfoFragment } displayAuthor { __typename " +
                "...AuthorShortInfoFragment } mainPhoto { webp(quality: 85) } title { defaultValue } blog { " +
                "__typename ...BlogShortInfoFragment } reactions { __typename ...ReactionsFragment } " +
                "structuredDescription { __typename ...LocalizedSBFragment } publicationTime modifiedTime " +
                "commentsCount status } paginationInfo { __typename ...PaginationInfoFragment } }"
    }
}
