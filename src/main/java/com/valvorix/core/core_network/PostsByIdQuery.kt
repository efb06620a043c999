package com.valvorix.core.core_network

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.CommentInputAdapter
import com.valvorix.core.core_network.adapter.PostQueriesAdapter2
import com.valvorix.core.core_network.fragment.CommentsFeedFragment
import com.valvorix.core.core_network.fragment.MatchContentDataFragment
import com.valvorix.core.core_network.fragment.PostContentFragment

/**
 * A GraphQL operation that loads one post by id, along with its first page of top-level comments,
 * each comment's first page of replies, and any linked matches. The value fields become the
 * operation variables. Data class equality over these fields makes two queries with the same
 * arguments equal.
 */
data class PostsByIdQuery(
    val id: String,
    val language: Optional<*> = Optional.Absent,
    val childrenCursor: Optional<String?> = Optional.Absent,
    val childrenCount: Int,
    val commentsForLoad: Int,
) : com.apollographql.apollo3.api.Query<PostsByIdQuery.Data> {

    /**
     * This must match the operation name inside document(), so it stays "PostsById".
     */
    override fun name(): String = "PostsById"

    override fun document(): String = Companion.document()

    /**
     * This hash identifies the exact text of document(). Any edit to the query string, including
     * whitespace or fragment order, needs a new value, or the hash will name a document the server
     * does not hold.
     */
    override fun id(): String = "3a160088b7d9c3782cba87f08885b7f6e6fe8badf31aa246e53584e669f88e6c"

    /**
     * This parses the response into Data. It has to agree with the field and fragment selection in
     * document(), so changing one means changing the other.
     */
    override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> =
        PostQueriesAdapter2.obj()

    override fun serializeVariables(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Serializes the variables declared in document() ($id, $language, $childrenCursor,
        // $childrenCount, $commentsForLoad). A variable added to one side needs to be added to the
        // other.
        CommentInputAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override val ignoreErrors: Boolean get() = false


    data class Data(
        val postQueries: PostQueries,
    ) : com.apollographql.apollo3.api.Operation.Data


    data class PostQueries(
        val get: Get,
    )

    /**
     * Here get is non-null and topLevelComments is required, while matches may be null when the
     * response carries no matches field value.
     */
    data class Get(
        val __typename: String,
        val topLevelComments: TopLevelComments,
        val matches: List<Match>?,
        val postContentFragment: PostContentFragment,
    )

    data class TopLevelComments(
        val __typename: String,
        val commentsFeedFragment: CommentsFeedFragment,
    )

    data class Match(
        val __typename: String,
        val matchContentDataFragment: MatchContentDataFragment,
    )

    companion object {

        /**
         * Every fragment referenced anywhere in the operation, directly or through nesting, has to
         * be defined in this single string. The server validates the document as one unit and
         * rejects undefined or unused fragments.
         */
        fun document(): String {
            // ${'$'} writes a literal $ inside the raw string, because a bare $id would be read as
            // Kotlin string interpolation.
            return """query PostsById(${'$'}id: ID!, ${'$'}language: Language, ${'$'}childrenCursor: String, ${'$'}childrenCount: Int!, ${'$'}commentsForLoad: Int!) { postQueries { get(input: { id: ${'$'}id } ) { __typename ...PostContentFragment topLevelComments(input: { sort: BEST pagination: { ByCursor: { first: ${'$'}commentsForLoad }  }  } ) { __typename ...CommentsFeedFragment } matches { __typename ...MatchContentDataFragment } } } }  fragment AuthorShortInfoFragment on Author { user { id name hasActiveSubscription } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment TextFormatFragment on TextFormat { bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { __typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } ... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList { type style items { elements { __typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { start source } ... on BodyInstagram { url } } }  fragment LocalizedSBFragment on LocalizedSB { defaultValue(language: ${'$'}language) { __typename ...StructuredBodyFragment } }  fragment TagShortFragment on Tag { id hru type logo { url } tabs(lang: ${'$'}language) title { defaultValue } sport { id } statObject { __typename ... on statTeam { id } ... on statPlayer { id } ... on statTournament { id competitionFormat competitionType } } }  fragment PostContentFragment on Post { id link mainSport { id } author { __typename ...AuthorShortInfoFragment } displayAuthor { __typename ...AuthorShortInfoFragment } blog { id avatar { url } title } mainPhoto { webp(quality: 85) meta { height width } } reactions { __typename ...ReactionsFragment } title { defaultValue(language: ${'$'}language) } structuredDescription { __typename ...LocalizedSBFragment } structuredBody { __typename ...LocalizedSBFragment } publicationTime commentsCount tags { __typename ...TagShortFragment } label url(input: { language: ${'$'}language } ) }  fragment UserShortDataFragment on User { id name avatar { url } hasActiveSubscription }  fragment ParentCommentFragment on Comment { id created isDeleted user { __typename ...UserShortDataFragment } text }  fragment CommentFragment on Comment { id created isDeleted isReadByUser user { __typename ...UserShortDataFragment } parentComment { __typename ...ParentCommentFragment } reactions { __typename ...ReactionsFragment } text }  fragment PaginationByCursorFragment on PaginationByCursor { endCursor startCursor totalItemsCount hasNextPage hasPrevPage }  fragment ChildThreadFragment on CommentsFeedPage { items { __typename ...CommentFragment } paginationInfo { __typename ...PaginationByCursorFragment } }  fragment CommentsFeedFragment on CommentsFeedPage { items { __typename ...CommentFragment childThread(input: { sort: OLDEST pagination: { ByCursor: { after: ${'$'}childrenCursor first: ${'$'}childrenCount }  }  } ) { __typename ...ChildThreadFragment } } paginationInfo { __typename ...PaginationByCursorFragment } }  fragment TagPersonInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } } statObject { __typename ... on statPlayer { picture(format: AVATAR, productType: VALVORIX) { main } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchBettingOddsFragment on statMatch { bettingOdds { bookmaker { id name } hxa { h x a } } }  fragment MatchShortDataFragment on statMatch { __typename id currentMinute scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId dateOnly ...MatchBettingOddsFragment }  fragment MatchTeamFragment on statTeamMatch { score penaltyScore team { id name logo { main } tag { __typename id ...TagTeamInfoFragment } lastFive { match { __typename ...MatchShortDataFragment } result } } }  fragment MatchWidgetTeamDetailFragment on statTeamMatch { __typename lineup { lineupStarting player { id avatar { main } firstName lastName name tag { __typename id ...TagPersonInfoFragment } } } ...MatchTeamFragment }  fragment StatPlayerFragment on statPlayer { id name firstName lastName avatar { main } tag { __typename id ...TagPersonInfoFragment } }  fragment RedCardFragment on statRedCard { player { __typename ...StatPlayerFragment } team matchTime stoppageMin }  fragment YellowCardFragment on statYellowCard { player { __typename ...StatPlayerFragment } team matchTime stoppageMin }  fragment YellowRedCardFragment on statYellowRedCard { player { __typename ...StatPlayerFragment } team matchTime stoppageMin }  fragment ScoreChangeFragment on statScoreChange { assist { __typename ...StatPlayerFragment } goalScorer { __typename ...StatPlayerFragment } team matchTime stoppageMin methodScore }  fragment SubstitutionFragment on statSubstitution { playerOut { __typename ...StatPlayerFragment } playerIn { __typename ...StatPlayerFragment } team matchTime stoppageMin }  fragment PenaltyFragment on statPenaltyShootout { player { __typename ...StatPlayerFragment } status team matchTime stoppageMin }  fragment MatchContentDataFragment on statMatch { id scheduledAtStamp hadPenalties matchStatus existsBroadcast away { __typename ...MatchWidgetTeamDetailFragment } home { __typename ...MatchWidgetTeamDetailFragment } venue { id name tag { id logo { webp(quality: 85) } title { defaultValue } } } events { id type outcome value { __typename ... on statRedCard { __typename ...RedCardFragment } ... on statYellowCard { __typename ...YellowCardFragment } ... on statYellowRedCard { __typename ...YellowRedCardFragment } ... on statScoreChange { __typename ...ScoreChangeFragment } ... on statSubstitution { __typename ...SubstitutionFragment } ... on statPenaltyShootout { __typename ...PenaltyFragment } } } }"""
        }
    }
}
