/*
 * Describes one GraphQL query for Apollo that fetches a page of published posts under a tag
 * together with a team's last-five results in a single round trip. Constructor values become the
 * variables, written out by TeamPageVariablesAdapter. The reply is decoded by the object adapter
 * from PostQueriesStatAdapter into Data, whose two branches mirror the root fields postQueries and
 * stat. Apollo reads the operation text, name and id from the instance when it sends the request.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.PostQueriesStatAdapter
import com.valvorix.core.core_network.adapter.TeamPageVariablesAdapter
import com.valvorix.core.core_network.fragment.PostMainFeedFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.TagIDsInput

data class FootballTeamTagPostsFeedQuery(
    val teamId: String,
    val pageSize: Int,
    val pageNumber: Int,
    val language: Optional<Language?> = Optional.Absent,
    val tagId: TagIDsInput,
    val isMain: Optional<Boolean?> = Optional.Absent,
) : Query<FootballTeamTagPostsFeedQuery.Data> {
    companion object {
        /**
         * The feed input fixes status to PUBLISHED and builds ByPage pagination from the two page
         * values, so pageNumber 2 and pageSize 20 are sent as page: 2, pageSize: 20. teamId feeds
         * only the stat_team call, which is aliased as last_five. Every fragment the spreads reach
         * is appended after the operation, including those nested inside StructuredBodyFragment
         * and ParagraphElement.
         */
        val document: String
            get() = """query FootballTeamTagPostsFeed(${'$'}teamId: ID!, ${'$'}pageSize: Int!, ${'$'}pageNumber: Int!, ${'$'}language: Language, ${'$'}tagId: TagIDsInput!, ${'$'}isMain: Boolean) { postQueries { feed(input: { pagination: { ByPage: { page: ${'$'}pageNumber pageSize: ${'$'}pageSize }  }  main: ${'$'}isMain tag: ${'$'}tagId status: PUBLISHED } ) { __typename ...PostMainFeedFragment } } stat { football { last_five: stat_team(id: ${'$'}teamId) { lastFive { result } } } } }  fragment AuthorShortInfoFragment on Author { user { id name hasActiveSubscription } }  fragment BlogShortInfoFragment on Blog { id title avatar { url } subscribersCount description founder { id name } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment TextFormatFragment on TextFormat { bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { __typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } ... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList { type style items { elements { __typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { start source } ... on BodyInstagram { url } } }  fragment LocalizedSBFragment on LocalizedSB { defaultValue(language: ${'$'}language) { __typename ...StructuredBodyFragment } }  fragment PaginationInfoFragment on PaginationByPage { currentPage pageSize firstPage lastPage totalItemsCount }  fragment PostMainFeedFragment on PostFeedPage { items { id link label author { __typename ...AuthorShortInfoFragment } displayAuthor { __typename ...AuthorShortInfoFragment } mainPhoto { webp(quality: 85) } title { defaultValue } blog { __typename ...BlogShortInfoFragment } reactions { __typename ...ReactionsFragment } structuredDescription { __typename ...LocalizedSBFragment } publicationTime modifiedTime commentsCount status } paginationInfo { __typename ...PaginationInfoFragment } }""".trimIndent()
    }

    /**
     * Both root branches are non-null here, but feed and the team stat below them may each be
     * null, so consumers have to check each level.
     */
    data class Data(val postQueries: PostQueries, val stat: Stat) : Query.Data

    data class PostQueries(
        val feed: Feed?,
    )

    data class Feed(
        val __typename: String,
        val postMainFeedFragment: PostMainFeedFragment,
    )

    data class Stat(
        val football: Football,
    )

    /**
     * The property takes the last_five alias used in the query text rather than the server field
     * name stat_team.
     */
    data class Football(
        val last_five: Last_five?,
    )

    data class Last_five(
        val lastFive: List<LastFive>?,
    )

    /**
     * result is nullable, so a single entry in the last-five list can lack an outcome.
     */
    data class LastFive(
        val result: StatResult?,
    )

    @Suppress("LeakingThis")
    private var skipped: Boolean = false

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) = TeamPageVariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaults)

    override fun adapter(): Adapter<Data> = PostQueriesStatAdapter.obj()

    override fun document(): String = document

    override fun name(): String = "FootballTeamTagPostsFeed"

    override val ignoreErrors: Boolean get() = skipped

    override fun id(): String =
        "cb9dda8dcc1c7278398da8d53364ec3688a1e0a5c9532832d149990a8fad56b7"

    data class LastFiveResults(
        val lastFive: List<LastFive?>?,
    )
}
