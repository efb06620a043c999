/*
 * Loads one page of the posts feed together with the list of sports in a single query, so both
 * arrive in one round trip. serializeVariables hands the query to FeedFilterAdapter, which writes
 * pageNumber, pageSize and the three optional filters. PostQueriesAndSportsAdapter parses the
 * reply into Data: postQueries.feed carries the feed page through PostMainFeedFragment, and sports
 * carries SportsFragment. Optional properties left as Optional.Absent line up with the nullable
 * variables declared in QUERY_DOCUMENT. Query objects and parsed replies compare by value.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.FeedFilterAdapter
import com.valvorix.core.core_network.adapter.PostQueriesAndSportsAdapter
import com.valvorix.core.core_network.fragment.PostMainFeedFragment
import com.valvorix.core.core_network.fragment.SportsFragment

/**
 * Variables for one page of the posts feed together with the sport list; pageNumber and pageSize
 * are required Int values, and language, sport and tagId are optional with Optional.Absent as default.
 */
class PostsFeedWithSportsQuery(
    val pageNumber: Int,
    val pageSize: Int,
    val language: Optional<*> = Optional.Absent,
    val sport: Optional<*> = Optional.Absent,
    val tagId: Optional<*> = Optional.Absent,
) : Query<PostsFeedWithSportsQuery.Data> {
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The query itself is passed as it, and FeedFilterAdapter reads each variable from its
        // properties.
        this.let { FeedFilterAdapter.writeVariables(writer, it, customScalarAdapters, withDefaultValues) }
    }

    /**
     * obj(false) wraps the adapter as an object adapter that reads the reply without buffering it
     * first.
     */
    override fun adapter(): Adapter<Data> = PostQueriesAndSportsAdapter.obj(false)

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = "PostsFeedWithSports"

    override fun id(): String = "416599ed76df4d49d54cba1b5706de9c057412378769d8d994136384f79df60c"

    override val ignoreErrors: Boolean get() = bypassCache

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostsFeedWithSportsQuery) return false
        // pageNumber and pageSize are plain Int values compared directly. The three Optional
        // fields compare through Optional equality, so Absent equals Absent.
        if (pageNumber != other.pageNumber) return false
        if (pageSize != other.pageSize) return false
        if (language != other.language) return false
        if (sport != other.sport) return false
        if (tagId != other.tagId) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from pageNumber itself, not its hash. For example, pageNumber 2 and
        // pageSize 20 give 2*31 + 20 = 82 before the Optional hashes are folded in the same way,
        // and larger products wrap as Int overflow.
        var result = pageNumber
        result = 31 * result + pageSize
        result = 31 * result + language.hashCode()
        result = 31 * result + sport.hashCode()
        result = 31 * result + tagId.hashCode()
        return result
    }

    override fun toString(): String = "PostsFeedWithSportsQuery(pageNumber=$pageNumber, pageSize=$pageSize, language=$language, sport=$sport, tagId=$tagId)"

    class Data(
        val postQueries: PostQueries,
        val sports: Sports2,
    ) : Operation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (postQueries != other.postQueries) return false
            if (sports != other.sports) return false

            return true
        }

        override fun hashCode(): Int {
            var result = postQueries.hashCode()
            result = 31 * result + sports.hashCode()
            return result
        }

        override fun toString(): String = "Data(postQueries=$postQueries, sports=$sports)"
    }

    class PostQueries(
        val feed: Feed?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PostQueries) return false
            if (feed != other.feed) return false

            return true
        }

        override fun hashCode(): Int = feed.hashCode()

        override fun toString(): String = "PostQueries(feed=$feed)"
    }

    /**
     * The page items and paginationInfo are reached through postMainFeedFragment and are not
     * copied into this class.
     */
    class Feed(
        val __typename: String,
        val postMainFeedFragment: PostMainFeedFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Feed) return false
            if (__typename != other.__typename) return false
            if (postMainFeedFragment != other.postMainFeedFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + postMainFeedFragment.hashCode()
            return result
        }

        override fun toString(): String = "Feed(__typename=$__typename, postMainFeedFragment=$postMainFeedFragment)"
    }

    class Sports2(
        val __typename: String,
        val sportsFragment: SportsFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Sports2) return false
            if (__typename != other.__typename) return false
            if (sportsFragment != other.sportsFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + sportsFragment.hashCode()
            return result
        }

        /**
         * The output prints Sports, the alias used in the document, rather than the Kotlin class
         * name Sports2.
         */
        override fun toString(): String = "Sports(__typename=$__typename, sportsFragment=$sportsFragment)"
    }

    private var bypassCache = false

    companion object {
        /**
         * The feed input fixes status to PUBLISHED, so only published posts are requested whatever
         * the variables. pageNumber and pageSize go into pagination.ByPage as page and pageSize.
         * $language is used only inside LocalizedSBFragment, to pick the defaultValue of the
         * structured description. Every fragment reached from PostMainFeedFragment and
         * SportsFragment is defined after the operation, since GraphQL needs a definition for each
         * spread. The escaped dollar signs keep Kotlin from interpolating the variable names.
         */
        val QUERY_DOCUMENT: String
            get() = "query PostsFeedWithSports(\$pageNumber: Int!, \$pageSize: Int!, \$language: Language, \$sport: [SportID!], \$tagId: TagIDsInput) { postQueries { feed(input: { sport: \$sport pagination: { ByPage: { page: \$pageNumber pageSize: \$pageSize }  }  tag: \$tagId status: PUBLISHED } ) { __typename ...PostMainFeedFragment } } sports: sectionQueries { __typename ...SportsFragment } }  fragment AuthorShortInfoFragment on Author { user { id name hasActiveSubscription } }  fragment BlogShortInfoFragment on Blog { id title avatar { url } subscribersCount description founder { id name } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment TextFormatFragment on TextFormat { bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { __typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } ... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList { type style items { elements { __typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { start source } ... on BodyInstagram { url } } }  fragment LocalizedSBFragment on LocalizedSB { defaultValue(language: \$language) { __typename ...StructuredBodyFragment } }  fragment PaginationInfoFragment on PaginationByPage { currentPage pageSize firstPage lastPage totalItemsCount }  fragment PostMainFeedFragment on PostFeedPage { items { id link label author { __typename ...AuthorShortInfoFragment } displayAuthor { __typename ...AuthorShortInfoFragment } mainPhoto { webp(quality: 85) } title { defaultValue } blog { __typename ...BlogShortInfoFragment } reactions { __typename ...ReactionsFragment } structuredDescription { __typename ...LocalizedSBFragment } publicationTime modifiedTime commentsCount status } paginationInfo { __typename ...PaginationInfoFragment } }  fragment SportsFragment on SectionQueries { sportList { id name { defaultValue } } }"
    }
}
