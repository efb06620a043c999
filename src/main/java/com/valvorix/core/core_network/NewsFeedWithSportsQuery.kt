/*
 * Declares one GraphQL query that fetches a page of the published news feed together with the list
 * of sports, so both arrive in a single round trip. Apollo Kotlin takes id, document and name from
 * the companion. ArticleFilterAdapter writes the constructor values as variables.
 * NewsAndSportsAdapter parses the reply into Data, which holds the feed page and the sport list,
 * each as a fragment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.ArticleFilterAdapter
import com.valvorix.core.core_network.adapter.NewsAndSportsAdapter
import com.valvorix.core.core_network.fragment.NewsMainFeedFragment
import com.valvorix.core.core_network.fragment.SportsFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.TagIDsInput

/**
 * pageNumber and pageSize are the only required variables, and every filter defaults to
 * Optional.Absent. A caller asking for page 2 of 20 items builds NewsFeedWithSportsQuery(2, 20)
 * and passes only the filters it needs.
 */
public data class NewsFeedWithSportsQuery(
    public val pageNumber: Int,
    public val pageSize: Int,
    public val sport: Optional<List<SportID>?> = Optional.Absent,
    public val tagId: Optional<TagIDsInput?> = Optional.Absent,
    public val language: Optional<Language?> = Optional.Absent,
    public val isMain: Optional<Boolean?> = Optional.Absent,
    public val isMainInSection: Optional<Boolean?> = Optional.Absent,
) : Query<NewsFeedWithSportsQuery.Data> {

    private var __ignoreErrors: Boolean = false

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override val ignoreErrors: Boolean get() = __ignoreErrors

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        ArticleFilterAdapter.write(writer, this, customScalarAdapters, withDefaults)
    }

    override fun adapter(): Adapter<Data> = NewsAndSportsAdapter.obj()

    /**
     * Both fields are non-null, so the adapter expects newsQueries and the sports alias in every
     * successful response; sports is the sectionQueries field, renamed by the alias in the
     * document.
     */
    public data class Data(
        public val newsQueries: NewsFeedWithSportsQuery.NewsQueries,
        public val sports: NewsFeedWithSportsQuery.Sports,
    ) : Operation.Data

    public data class NewsQueries(
        public val feed: Feed,
    )

    public data class Feed(
        public val __typename: String,
        public val newsMainFeedFragment: NewsMainFeedFragment,
    )

    public data class Sports(
        public val __typename: String,
        public val sportsFragment: SportsFragment,
    )

    public companion object {
        public const val OPERATION_ID: String =
            "bf982d3842cd4eea4038c0b0391605da0253a837fe157a4c5557e58195cca00e"

        /**
         * The document fixes status: PUBLISHED and webp quality 85 for the main photo, and callers
         * cannot change either. Page numbers go through the ByPage pagination input. The three
         * fragment definitions must stay together, since NewsMainFeedFragment spreads
         * PaginationInfoFragment.
         */
        public val OPERATION_DOCUMENT: String
            get() = "query NewsFeedWithSports(\$pageNumber: Int!, \$pageSize: Int!, \$sport: [SportID!], \$tagId: TagIDsInput, \$language: Language, \$isMain: Boolean, \$isMainInSection: Boolean) { newsQueries { feed(input: { sport: \$sport pagination: { ByPage: { page: \$pageNumber pageSize: \$pageSize }  }  language: \$language tag: \$tagId isMain: \$isMain isMainInSection: \$isMainInSection status: PUBLISHED } ) { __typename ...NewsMainFeedFragment } } sports: sectionQueries { __typename ...SportsFragment } }  fragment PaginationInfoFragment on PaginationByPage { currentPage pageSize firstPage lastPage totalItemsCount }  fragment NewsMainFeedFragment on NewsFeedPage { items { id title { defaultValue } sports { name { defaultValue } } publicationTime commentsCount isMain isMainSection label link mainPhoto { webp(quality: 85) } } paginationInfo { __typename ...PaginationInfoFragment } }  fragment SportsFragment on SectionQueries { sportList { id name { defaultValue } } }"

        public const val OPERATION_NAME: String = "NewsFeedWithSports"
    }
    data class Sports2(
        val typename: String,
        val sportsFragment: com.valvorix.core.core_network.fragment.SportsFragment,
    )

}
