/*
 * Defines a GraphQL query that fetches one news item by id, along with a first page of its
 * top-level comments, a first page of replies under each of those comments, and any linked
 * matches. CommentInputAdapter2 writes the five constructor properties as the operation variables.
 * NewsQueriesAdapter3, wrapped by obj(), parses the reply into Data, NewsQueries, Get,
 * TopLevelComments and Match, whose fragment-typed fields hold the spread fragments.
 * QUERY_DOCUMENT contains the operation followed by every fragment it spreads, directly or through
 * other fragments, so changing a fragment means changing the text and the matching classes
 * together.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.CommentInputAdapter2
import com.valvorix.core.core_network.adapter.NewsQueriesAdapter3
import com.valvorix.core.core_network.fragment.CommentsFeedFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.fragment.MatchContentDataFragment
import com.valvorix.core.core_network.fragment.NewsContentFragment

/**
 * The two variables that are nullable in the document, language and childrenCursor, are Optional
 * here, while the two Int! variables are plain required Ints.
 */
data class NewsByIdQuery(
    val id: String,
    val language: Optional<Language?> = Optional.Absent,
    val childrenCursor: Optional<String?> = Optional.Absent,
    val childrenCount: Int,
    val commentsForLoad: Int,
) : Query<NewsByIdQuery.Data> {

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Writes this instance's variables; the names written must match the variable names
        // declared in QUERY_DOCUMENT.
        CommentInputAdapter2.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() makes NewsQueriesAdapter3 read the top-level response object into Data, so a change to
     * Data or its nested classes has to be reflected in that adapter.
     */
    override fun adapter(): Adapter<Data> = NewsQueriesAdapter3.obj()

    // Query document text
    override fun document(): String = QUERY_DOCUMENT

    // Operation name
    override fun name(): String = "NewsById"

    override fun id(): String = "5ecc54b30c979a7ec804f44f79c328324f649b775d913988f612a254180ba455"

    // Never enabled for this query
    override val ignoreErrors: Boolean get() = false

    data class Data(
        val newsQueries: NewsQueries,
    ) : Operation.Data

    /**
     * Holds the result of newsQueries.get. link is selected both here and inside
     * NewsContentFragment, and the fragment's fields sit in newsContentFragment rather than
     * directly on Get.
     */
    data class Get(
        val __typename: String,
        val link: String?,
        val topLevelComments: TopLevelComments,
        val matches: List<Match>?,
        val newsContentFragment: NewsContentFragment,
    )

    /**
     * Represents one linked match. All of its score, lineup, venue and event data sits in
     * matchContentDataFragment, where each event value is resolved by its __typename to one of the
     * red card, yellow card, yellow-red card, score change, substitution or penalty fragments.
     */
    data class Match(
        val __typename: String,
        val matchContentDataFragment: MatchContentDataFragment,
    )

    data class NewsQueries(
        val get: Get,
    )

    /**
     * Holds the first page of top-level comments. Its CommentsFeedFragment carries the items, each
     * item's nested childThread page, and the cursor pagination info (end cursor, hasNextPage)
     * needed to request further pages.
     */
    data class TopLevelComments(
        val __typename: String,
        val commentsFeedFragment: CommentsFeedFragment,
    )

    companion object {
        /**
         * The text stays on one line, with the dollar signs escaped so Kotlin does not expand the
         * GraphQL variables as string templates, and the getter returns the same literal on every
         * call. Some arguments are fixed in the text rather than passed as variables, such as webp
         * quality 85 for images and the AVATAR format for player pictures.
         */
        val QUERY_DOCUMENT: String
            get() = "query NewsById(\$id: ID!, \$language: Language, \$childrenCursor: String, \$childrenCount: Int!, \$commentsForLoad: Int!) { newsQueries { get(input: { id: \$id } ) { __typename ...NewsContentFragment link topLevelComments(input: { sort: BEST pagination: { ByCursor: { first: \$commentsForLoad }  }  } ) { __typename ...CommentsFeedFragment } matches { __typename ...MatchContentDataFragment } } } }  fragment TextFormatFragment on TextFormat { bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { __typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } ... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList { type style items { elements { __typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { start source } ... on BodyInstagram { url } } }  fragment LocalizedSBFragment on LocalizedSB { defaultValue(language: \$language) { __typename ...StructuredBodyFragment } }  fragment AuthorFullInfoFragment on Author { user { id name avatar { url } hasActiveSubscription } }  fragment TagShortFragment on Tag { id hru type logo { url } tabs(lang: \$language) title { defaultValue } sport { id } statObject { __typename ... on statTeam { id } ... on statPlayer { id } ... on statTournament { id competitionFormat competitionType } } }  fragment NewsContentFragment on News { id link hru title { defaultValue(language: \$language) } sports { name { defaultValue(language: \$language) } } source { name url } publicationTime commentsCount isMain mainPhoto { webp(quality: 85) meta { height width } } structuredBody { __typename ...LocalizedSBFragment } structuredDescription { __typename ...LocalizedSBFragment } author { __typename ...AuthorFullInfoFragment } displayAuthor { __typename ...AuthorFullInfoFragment } tags { __typename ...TagShortFragment } label url(input: { language: \$language } ) }  fragment UserShortDataFragment on User { id name avatar { url } hasActiveSubscription }  fragment ParentCommentFragment on Comment { id created isDeleted user { __typename ...UserShortDataFragment } text }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment CommentFragment on Comment { id created isDeleted isReadByUser user { __typename ...UserShortDataFragment } parentComment { __typename ...ParentCommentFragment } reactions { __typename ...ReactionsFragment } text }  fragment PaginationByCursorFragment on PaginationByCursor { endCursor startCursor totalItemsCount hasNextPage hasPrevPage }  fragment ChildThreadFragment on CommentsFeedPage { items { __typename ...CommentFragment } paginationInfo { __typename ...PaginationByCursorFragment } }  fragment CommentsFeedFragment on CommentsFeedPage { items { __typename ...CommentFragment childThread(input: { sort: OLDEST pagination: { ByCursor: { after: \$childrenCursor first: \$childrenCount }  }  } ) { __typename ...ChildThreadFragment } } paginationInfo { __typename ...PaginationByCursorFragment } }  fragment TagPersonInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } } statObject { __typename ... on statPlayer { picture(format: AVATAR, productType: VALVORIX) { main } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchBettingOddsFragment on statMatch { bettingOdds { bookmaker { id name } hxa { h x a } } }  fragment MatchShortDataFragment on statMatch { __typename id currentMinute scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId dateOnly ...MatchBettingOddsFragment }  fragment MatchTeamFragment on statTeamMatch { score penaltyScore team { id name logo { main } tag { __typename id ...TagTeamInfoFragment } lastFive { match { __typename ...MatchShortDataFragment } result } } }  fragment MatchWidgetTeamDetailFragment on statTeamMatch { __typename lineup { lineupStarting player { id avatar { main } firstName lastName name tag { __typename id ...TagPersonInfoFragment } } } ...MatchTeamFragment }  fragment StatPlayerFragment on statPlayer { id name firstName lastName avatar { main } tag { __typename id ...TagPersonInfoFragment } }  fragment RedCardFragment on statRedCard { player { __typename ...StatPlayerFragment } team matchTime stoppageMin }  fragment YellowCardFragment on statYellowCard { player { __typename ...StatPlayerFragment } team matchTime stoppageMin }  fragment YellowRedCardFragment on statYellowRedCard { player { __typename ...StatPlayerFragment } team matchTime stoppageMin }  fragment ScoreChangeFragment on statScoreChange { assist { __typename ...StatPlayerFragment } goalScorer { __typename ...StatPlayerFragment } team matchTime stoppageMin methodScore }  fragment SubstitutionFragment on statSubstitution { playerOut { __typename ...StatPlayerFragment } playerIn { __typename ...StatPlayerFragment } team matchTime stoppageMin }  fragment PenaltyFragment on statPenaltyShootout { player { __typename ...StatPlayerFragment } status team matchTime stoppageMin }  fragment MatchContentDataFragment on statMatch { id scheduledAtStamp hadPenalties matchStatus existsBroadcast away { __typename ...MatchWidgetTeamDetailFragment } home { __typename ...MatchWidgetTeamDetailFragment } venue { id name tag { id logo { webp(quality: 85) } title { defaultValue } } } events { id type outcome value { __typename ... on statRedCard { __typename ...RedCardFragment } ... on statYellowCard { __typename ...YellowCardFragment } ... on statYellowRedCard { __typename ...YellowRedCardFragment } ... on statScoreChange { __typename ...ScoreChangeFragment } ... on statSubstitution { __typename ...SubstitutionFragment } ... on statPenaltyShootout { __typename ...PenaltyFragment } } } }"
    }
}
