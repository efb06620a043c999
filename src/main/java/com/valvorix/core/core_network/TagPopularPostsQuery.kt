/*
 * Defines a paged GraphQL query for the popular posts feed of a tag, with an optional language for
 * localized descriptions. TagPopularPostsQuery passes its constructor values to
 * TagPageInputAdapter.toJson to be written as variables. PostQueriesAdapter parses the reply into
 * Data, PostQueries and FeedPopular. FeedPopular holds __typename plus the PostMainFeedFragment
 * page of items and pagination info. The cached DOCUMENT bundles every fragment that
 * PostMainFeedFragment reaches, and each class compares and hashes by value, including the
 * language Optional.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.PostQueriesAdapter
import com.valvorix.core.core_network.adapter.TagPageInputAdapter
import com.valvorix.core.core_network.fragment.PostMainFeedFragment
import com.valvorix.core.core_network.type.TagIDsInput

/**
 * pageSize and pageNumber feed the ByPage pagination input, with pageNumber going to its page
 * field, and tagId is passed whole as the tag input. language defaults to Optional.Absent, and
 * equals compares it like the other values, so a query without a language is not equal to one that
 * sets it.
 */
class TagPopularPostsQuery(
    val tagId: TagIDsInput,
    val language: Optional<*> = Optional.Absent,
    val pageSize: Int,
    val pageNumber: Int
) : Query<TagPopularPostsQuery.Data> {

    private var batchable: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagPopularPostsQuery) return false
        if (tagId != other.tagId) return false
        if (language != other.language) return false
        if (pageSize != other.pageSize) return false
        if (pageNumber != other.pageNumber) return false
        return true
    }

    /**
     * Folds the four values in declaration order with 31; for pageSize 20 and pageNumber 3 the
     * result is ((h(tagId)*31 + h(language))*31 + 20)*31 + 3, where an Int's hashCode is the
     * number itself.
     */
    override fun hashCode(): Int {
        var result = tagId.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + pageSize.hashCode()
        result = 31 * result + pageNumber.hashCode()
        return result
    }

    override fun toString(): String =
        "TagPopularPostsQuery(tagId=$tagId, language=$language, pageSize=$pageSize, pageNumber=$pageNumber)"

    override fun adapter(): Adapter<Data> = PostQueriesAdapter.obj()

    override fun document(): String = DOCUMENT

    override fun name(): String = "TagPopularPosts"

    override fun id(): String = OPERATION_ID

    /**
     * Writing is delegated to TagPageInputAdapter with this instance. DOCUMENT declares $tagId,
     * $language, $pageSize and $pageNumber, so the names written have to line up with those
     * declarations.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) = TagPageInputAdapter.toJson(writer, this, customScalarAdapters, withDefaultValues)

    override val ignoreErrors: Boolean get() = batchable

    class Data(
        val postQueries: PostQueries
    ) : Query.Data {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (postQueries != other.postQueries) return false
            return true
        }

        override fun hashCode(): Int = postQueries.hashCode()

        override fun toString(): String = "Data(postQueries=$postQueries)"
    }

    /**
     * feedPopular is nullable while postQueries is not, so a missing feed appears as
     * PostQueries.feedPopular being null inside a non-null Data.
     */
    class PostQueries(
        val feedPopular: FeedPopular?
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PostQueries) return false
            if (feedPopular != other.feedPopular) return false
            return true
        }

        override fun hashCode(): Int = feedPopular.hashCode()

        override fun toString(): String = "PostQueries(feedPopular=$feedPopular)"
    }

    /**
     * __typename is stored beside the fragment because the document asks for it next to
     * ...PostMainFeedFragment, and both fields take part in equals and hashCode.
     */
    class FeedPopular(
        val __typename: String,
        val postMainFeedFragment: PostMainFeedFragment
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FeedPopular) return false
            if (__typename != other.__typename) return false
            if (postMainFeedFragment != other.postMainFeedFragment) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + postMainFeedFragment.hashCode()
            return result
        }

        override fun toString(): String = "FeedPopular(__typename=$__typename, postMainFeedFragment=$postMainFeedFragment)"
    }

    companion object {
        /**
         * $language is read only in LocalizedSBFragment on defaultValue, so it affects only
         * structured descriptions. The operation declares it as nullable Language, while the other
         * three variables are required. Fragments such as ParagraphElement and TextFormatFragment
         * are spread from several places, and each one must stay defined once in this string for
         * the spreads to resolve.
         */
        fun document(): String =
            "query TagPopularPosts(\$tagId: TagIDsInput!, \$language: Language, \$pageSize: Int!, \$pageNumber: Int!) { postQueries { feedPopular(input: { pagination: { ByPage: { page: \$pageNumber pageSize: \$pageSize }  }  tag: \$tagId } ) { __typename ...PostMainFeedFragment } } }  fragment AuthorShortInfoFragment on Author { user { id name hasActiveSubscription } }  fragment BlogShortInfoFragment on Blog { id title avatar { url } subscribersCount description founder { id name } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment TextFormatFragment on TextFormat { bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { __typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } ... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList { type style items { elements { __typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { start source } ... on BodyInstagram { url } } }  fragment LocalizedSBFragment on LocalizedSB { defaultValue(language: \$language) { __typename ...StructuredBodyFragment } }  fragment PaginationInfoFragment on PaginationByPage { currentPage pageSize firstPage lastPage totalItemsCount }  fragment PostMainFeedFragment on PostFeedPage { items { id link label author { __typename ...AuthorShortInfoFragment } displayAuthor { __typename ...AuthorShortInfoFragment } mainPhoto { webp(quality: 85) } title { defaultValue } blog { __typename ...BlogShortInfoFragment } reactions { __typename ...ReactionsFragment } structuredDescription { __typename ...LocalizedSBFragment } publicationTime modifiedTime commentsCount status } paginationInfo { __typename ...PaginationInfoFragment } }"

        const val OPERATION_ID: String =
            "1cf9ff0c0c71e86a99436b340b6960b677b4082711d03df64477ab40904632ba"

        /**
         * Built from document() once and returned by every instance's document().
         */
        val DOCUMENT: String = document()
    }
}
