/*
 * Describes the paged feed of published blog posts as an Apollo Kotlin query. The constructor
 * arguments become the GraphQL variables, and the companion's document holds the query text.
 * adapter() names the parser that turns the reply into the nested Data, PostQueries and Feed
 * classes. serializeVariables writes pageNumber, pageSize, language and blogId for a request.
 * Every class compares and hashes by all of its fields, so two queries built with the same
 * arguments are equal and hash alike.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.PageVariablesWriter
import com.valvorix.core.core_network.adapter.PostQueriesDataAdapter
import com.valvorix.core.core_network.fragment.PostMainFeedFragment
import com.valvorix.core.core_network.type.Language

/**
 * Both paging values are required Int variables in the document. language and blogId default to
 * Optional.Absent, which lets a caller leave them unset rather than pass an explicit null through
 * Optional.Present(null).
 */
class BlogPostsFeedQuery(
    val pageNumber: Int,
    val pageSize: Int,
    val language: Optional<Language?> = Optional.Absent,
    val blogId: Optional<String?> = Optional.Absent
) : Query<BlogPostsFeedQuery.Data> {

    /**
     * This is never reassigned in this class, so it always yields false here.
     */
    override var ignoreErrors: Boolean = false

    override fun id(): String = "acf7d455cd52c2da73c597a6632e7bd2220f1ffc2af71ab3310d5a9a491ad047"

    /**
     * name() below returns BlogPostsFeed, the same operation name that this text declares.
     */
    override fun document(): String = document


    override fun name(): String = "BlogPostsFeed"

    /**
     * PostQueriesDataAdapter decodes the reply, and obj() wraps it as an adapter for a JSON
     * object. Any change to the Data classes below has to be matched in that adapter.
     */
    override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> = PostQueriesDataAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        // Writing the variables is delegated to PageVariablesWriter, which receives this query and
        // the withDefaults flag passed in by the caller.
        PageVariablesWriter.write(writer, this, customScalarAdapters, withDefaults)
    }

    companion object {
        /**
         * The query filters feed items to status PUBLISHED and to the blog given by $blogId, and
         * pages them ByPage with $pageNumber and $pageSize. $language is used only inside
         * LocalizedSBFragment, where it picks the language of the structured description. Every
         * fragment the feed spreads is appended after the operation, so the text stands alone.
         */
        val document: String
            get() = "query BlogPostsFeed(\$pageNumber: Int!, \$pageSize: Int!, \$language: Language, \$blogId: String) { postQueries { feed(input: { pagination: { ByPage: { page: \$pageNumber pageSize: \$pageSize }  }  blogID: \$blogId status: PUBLISHED } ) { __typename ...PostMainFeedFragment } } }  fragment AuthorShortInfoFragment on Author { user { id name hasActiveSubscription } }  fragment BlogShortInfoFragment on Blog { id title avatar { url } subscribersCount description founder { id name } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment TextFormatFragment on TextFormat { bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { __typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } ... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList { type style items { elements { __typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { start source } ... on BodyInstagram { url } } }  fragment LocalizedSBFragment on LocalizedSB { defaultValue(language: \$language) { __typename ...StructuredBodyFragment } }  fragment PaginationInfoFragment on PaginationByPage { currentPage pageSize firstPage lastPage totalItemsCount }  fragment PostMainFeedFragment on PostFeedPage { items { id link label author { __typename ...AuthorShortInfoFragment } displayAuthor { __typename ...AuthorShortInfoFragment } mainPhoto { webp(quality: 85) } title { defaultValue } blog { __typename ...BlogShortInfoFragment } reactions { __typename ...ReactionsFragment } structuredDescription { __typename ...LocalizedSBFragment } publicationTime modifiedTime commentsCount status } paginationInfo { __typename ...PaginationInfoFragment } }"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlogPostsFeedQuery) return false
        if (this.pageNumber != other.pageNumber) return false
        if (this.pageSize != other.pageSize) return false
        // Optional compares by its state, so a query with Absent differs from one with
        // Present(null).
        if (this.language != other.language) return false
        if (this.blogId != other.blogId) return false
        return true
    }

    /**
     * Folds the fields in the same order as equals, using the factor 31. For example, pageNumber 2
     * and pageSize 20 give 2*31+20 = 82 before language and blogId are folded in. Large values
     * wrap around Int without error.
     */
    override fun hashCode(): Int {
        var result = pageNumber
        result = result * 31 + pageSize
        result = result * 31 + language.hashCode()
        result = result * 31 + blogId.hashCode()
        return result
    }

    override fun toString(): String {
        return "BlogPostsFeedQuery(pageNumber=$pageNumber, pageSize=$pageSize, language=$language, blogId=$blogId)"
    }

    /**
     * Root of the decoded reply. postQueries is non-null, so the whole result depends on that
     * field being present.
     */
    class Data(
        val postQueries: PostQueries
    ) : com.apollographql.apollo3.api.Operation.Data {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (this.postQueries != other.postQueries) return false
            return true
        }

        override fun hashCode(): Int {
            var result = postQueries.hashCode()
            return result
        }

        override fun toString(): String {
            return "Data(postQueries=$postQueries)"
        }
    }

    /**
     * feed is nullable, so a null feed in the reply stays null here, and hashCode maps it to 0.
     */
    class PostQueries(
        val feed: Feed?
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PostQueries) return false
            if (this.feed != other.feed) return false
            return true
        }

        override fun hashCode(): Int {
            var result = feed?.hashCode() ?: 0
            return result
        }

        override fun toString(): String {
            return "PostQueries(feed=$feed)"
        }
    }

    /**
     * __typename is kept beside the fragment data, which carries the page's items and pagination
     * info as selected by PostMainFeedFragment.
     */
    class Feed(
        val __typename: String,
        val postMainFeedFragment: PostMainFeedFragment
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Feed) return false
            if (this.__typename != other.__typename) return false
            if (this.postMainFeedFragment != other.postMainFeedFragment) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + postMainFeedFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Feed(__typename=${__typename}, postMainFeedFragment=$postMainFeedFragment)"
        }
    }
}
