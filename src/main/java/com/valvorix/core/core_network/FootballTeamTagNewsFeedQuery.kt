/*
 * Declares an Apollo GraphQL query that, in one request, fetches the first page of published news
 * for a tag together with a team's last-five results. The constructor properties are the query
 * variables: TeamFilterAdapter writes them out in serializeVariables, and NewsStatAdapter reads
 * the response back into the nested Data classes. The news branch runs Data, News, Feed and then
 * NewsMainFeedFragment, while the stat branch runs Stat, Football, Last_five and then LastFive.
 * The id, name and document methods give the Apollo runtime the operation's identity and text.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.NewsStatAdapter
import com.valvorix.core.core_network.adapter.TeamFilterAdapter
import com.valvorix.core.core_network.fragment.NewsMainFeedFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.TagIDsInput

/**
 * teamId feeds stat_team(id), pageSize feeds the page size, tagId feeds the feed's tag filter, and
 * language defaults to Optional.Absent, meaning no language value was given.
 */
data class FootballTeamTagNewsFeedQuery(
    val teamId: String,
    val pageSize: Int,
    val tagId: TagIDsInput,
    val language: Optional<Language?> = Optional.Absent,
) : Query<FootballTeamTagNewsFeedQuery.Data> {

    override var ignoreErrors: Boolean = false

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT


    /**
     * NewsStatAdapter, wrapped by obj(), turns the response's data object into Data.
     */
    override fun adapter(): Adapter<Data> = NewsStatAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Variable writing is delegated to TeamFilterAdapter, which receives this query and the
        // withDefaultValues flag unchanged.
        TeamFilterAdapter.writeTeamFilter(writer, this, customScalarAdapters, withDefaultValues)
    }

    data class Data(
        val news: News,
        val stat: Stat
    ) : Operation.Data

    data class News(
        val feed: Feed
    )

    /**
     * __typename is kept next to the fragment because the document selects __typename alongside
     * ...NewsMainFeedFragment on feed.
     */
    data class Feed(
        val __typename: String,
        val newsMainFeedFragment: NewsMainFeedFragment
    )

    data class Stat(
        val football: Football
    )

    /**
     * The property name matches the last_five alias in the document for stat_team(id: $teamId).
     */
    data class Football(
        val last_five: Last_five?,
    )

    data class Last_five(
        val lastFive: List<LastFive>?
    )

    data class LastFive(
        val result: StatResult?
    )

    companion object {
        const val OPERATION_ID: String = "eb01479b25fc29915fceaa9e1f01780537ee6b180a7c6b847956e8e6c25cad3b"

        /**
         * The page is fixed at 1 in the text, so pageSize alone sets how many items come back, and
         * the status is fixed to PUBLISHED. The $ signs are escaped so Kotlin does not interpolate
         * them, and both fragment definitions are appended so that the spreads resolve.
         */
        val OPERATION_DOCUMENT: String
            get() = "query FootballTeamTagNewsFeed(\$teamId: ID!, \$pageSize: Int!, \$tagId: TagIDsInput!, \$language: Language) { news: newsQueries { feed(input: { pagination: { ByPage: { page: 1 pageSize: \$pageSize }  }  language: \$language tag: \$tagId status: PUBLISHED } ) { __typename ...NewsMainFeedFragment } } stat { football { last_five: stat_team(id: \$teamId) { lastFive { result } } } } }  fragment PaginationInfoFragment on PaginationByPage { currentPage pageSize firstPage lastPage totalItemsCount }  fragment NewsMainFeedFragment on NewsFeedPage { items { id title { defaultValue } sports { name { defaultValue } } publicationTime commentsCount isMain isMainSection label link mainPhoto { webp(quality: 85) } } paginationInfo { __typename ...PaginationInfoFragment } }"

        const val OPERATION_NAME: String = "FootballTeamTagNewsFeed"
    }
}
