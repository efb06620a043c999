/*
 * Loads one page of a tag's mixed feed of news and posts as an Apollo Kotlin query.
 * TagLanguagePagingAdapter writes the four constructor values as GraphQL variables, and the
 * companion's document holds the query text. FeedQueriesAdapter parses the reply into Data,
 * FeedQueries and FeedPAL. FeedPAL holds a list of Item entries plus a PaginationInfo. Each Item
 * carries its __typename and two nullable fragment fields, one for News and one for Post. Every
 * class compares and hashes by all of its fields.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.FeedQueriesAdapter
import com.valvorix.core.core_network.adapter.TagLanguagePagingAdapter
import com.valvorix.core.core_network.fragment.NewsContentFeedFragment
import com.valvorix.core.core_network.fragment.PostContentFeedFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.TagIDsInput

/**
 * All four values are required and non-null. language appears twice in the document: as the single
 * entry of newsLanguages, and as the language argument for each post's structured description.
 */
class TagsMainFeedFirstLoadQuery(
    val tagId: TagIDsInput,
    val language: Language,
    val pageSize: Int,
    val pageNumber: Int
) : Query<TagsMainFeedFirstLoadQuery.Data> {

    /**
     * This is never reassigned here, so it returns false for every instance of this class.
     */
    override var ignoreErrors: Boolean = false

    override fun id(): String = "5dc244595e721205d271bf173003b3c4851afa369033724eef3908a4897c6034"

    override fun document(): String = document


    override fun name(): String = "TagsMainFeedFirstLoad"

    /**
     * FeedQueriesAdapter turns the reply into Data, so the nested classes below must keep the
     * shape it builds.
     */
    override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> = FeedQueriesAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        // Writing the variables is delegated to TagLanguagePagingAdapter, which is handed this
        // query and the caller's withDefaults flag.
        TagLanguagePagingAdapter.writeTagLanguagePaging(writer, this, customScalarAdapters, withDefaults)
    }

    companion object {
        /**
         * feedPAL is filtered by the tag input, by newsLanguages set to a one-element list holding
         * $language, and by status PUBLISHED, and it is paged ByPage. items spread both
         * NewsContentFeedFragment and PostContentFeedFragment. The news fragment reads title under
         * the alias titleAlias.
         */
        val document: String
            get() = "query TagsMainFeedFirstLoad(\$tagId: TagIDsInput!, \$language: Language!, \$pageSize: Int!, \$pageNumber: Int!) { feedQueries { feedPAL(input: { tag: \$tagId pagination: { ByPage: { page: \$pageNumber pageSize: \$pageSize }  }  newsLanguages: [\$language] status: PUBLISHED } ) { items { __typename ...NewsContentFeedFragment ...PostContentFeedFragment } paginationInfo { __typename ...PaginationInfoFragment } } } }  fragment NewsContentFeedFragment on News { id link titleAlias: title { defaultValue } sports { name { defaultValue } } publicationTime commentsCount isMain isMainSection label mainPhoto { webp(quality: 85) } }  fragment AuthorShortInfoFragment on Author { user { id name hasActiveSubscription } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment BlogShortInfoFragment on Blog { id title avatar { url } subscribersCount description founder { id name } }  fragment TextFormatFragment on TextFormat { bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { __typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } ... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList { type style items { elements { __typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { start source } ... on BodyInstagram { url } } }  fragment LocalizedSBFragment on LocalizedSB { defaultValue(language: \$language) { __typename ...StructuredBodyFragment } }  fragment PostContentFeedFragment on Post { id label link author { __typename ...AuthorShortInfoFragment } displayAuthor { __typename ...AuthorShortInfoFragment } mainPhoto { webp(quality: 85) } reactions { __typename ...ReactionsFragment } title { defaultValue } blog { __typename ...BlogShortInfoFragment } structuredDescription { __typename ...LocalizedSBFragment } publicationTime commentsCount modifiedTime }  fragment PaginationInfoFragment on PaginationByPage { currentPage pageSize firstPage lastPage totalItemsCount }"
    }

    /**
     * All four variables take part, so queries that differ only in page number are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagsMainFeedFirstLoadQuery) return false
        if (this.tagId != other.tagId) return false
        if (this.language != other.language) return false
        if (this.pageSize != other.pageSize) return false
        if (this.pageNumber != other.pageNumber) return false
        return true
    }

    /**
     * Folds the fields in the same order as equals. For example, with a tagId hash of 1, a
     * language hash of 2, pageSize 20 and pageNumber 3: 1*31+2 = 33, then 33*31+20 = 1043, then
     * 1043*31+3 = 32336. Larger values wrap around Int silently.
     */
    override fun hashCode(): Int {
        var result = tagId.hashCode()
        result = result * 31 + language.hashCode()
        result = result * 31 + pageSize
        result = result * 31 + pageNumber
        return result
    }

    override fun toString(): String {
        return "TagsMainFeedFirstLoadQuery(tagId=$tagId, language=$language, pageSize=$pageSize, pageNumber=$pageNumber)"
    }

    /**
     * Root of the decoded reply. feedQueries is non-null, so the result depends on that field
     * being present.
     */
    class Data(
        val feedQueries: FeedQueries
    ) : com.apollographql.apollo3.api.Operation.Data {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (this.feedQueries != other.feedQueries) return false
            return true
        }

        override fun hashCode(): Int {
            var result = feedQueries.hashCode()
            return result
        }

        override fun toString(): String {
            return "Data(feedQueries=$feedQueries)"
        }
    }

    /**
     * feedPAL is nullable, so a null feed in the reply stays null here and hashes as 0.
     */
    class FeedQueries(
        val feedPAL: FeedPAL?
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FeedQueries) return false
            if (this.feedPAL != other.feedPAL) return false
            return true
        }

        override fun hashCode(): Int {
            var result = feedPAL?.hashCode() ?: 0
            return result
        }

        override fun toString(): String {
            return "FeedQueries(feedPAL=$feedPAL)"
        }
    }

    /**
     * items and paginationInfo are both non-null. A page with no entries is represented by an
     * empty items list.
     */
    class FeedPAL(
        val items: List<Item>,
        val paginationInfo: PaginationInfo
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FeedPAL) return false
            if (this.items != other.items) return false
            if (this.paginationInfo != other.paginationInfo) return false
            return true
        }

        override fun hashCode(): Int {
            var result = items.hashCode()
            result = result * 31 + paginationInfo.hashCode()
            return result
        }

        override fun toString(): String {
            return "FeedPAL(items=$items, paginationInfo=$paginationInfo)"
        }
    }

    /**
     * Entries in the list may be News or Post, so both fragment fields are nullable. __typename
     * records the concrete type, and code reading an item has to check which fragment is non-null
     * rather than assume one.
     */
    class Item(
        val __typename: String,
        val newsContentFeedFragment: NewsContentFeedFragment?,
        val postContentFeedFragment: PostContentFeedFragment?
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Item) return false
            if (this.__typename != other.__typename) return false
            if (this.newsContentFeedFragment != other.newsContentFeedFragment) return false
            if (this.postContentFeedFragment != other.postContentFeedFragment) return false
            return true
        }

        /**
         * A null fragment adds 0 in its slot. For example, with a __typename hash t, a news
         * fragment hash n and no post fragment, the result is (t*31 + n)*31 + 0.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + (newsContentFeedFragment?.hashCode() ?: 0)
            result = result * 31 + (postContentFeedFragment?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Item(__typename=${__typename}, newsContentFeedFragment=$newsContentFeedFragment, postContentFeedFragment=$postContentFeedFragment)"
        }
    }

    /**
     * The fragment type shares the name PaginationInfo with this nested class, so it is written
     * with its full package name. It is nullable, and hashCode uses 0 when it is missing.
     */
    class PaginationInfo(
        val __typename: String,
        val paginationInfoFragment: com.valvorix.core.core_network.fragment.PaginationInfo?
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PaginationInfo) return false
            if (this.__typename != other.__typename) return false
            if (this.paginationInfoFragment != other.paginationInfoFragment) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + (paginationInfoFragment?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "PaginationInfo(__typename=${__typename}, paginationInfoFragment=$paginationInfoFragment)"
        }
    }
}
