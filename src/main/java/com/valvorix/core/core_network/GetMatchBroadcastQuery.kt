/*
 * Describes one GraphQL query that fetches, for a single match ID, the broadcast message feed
 * together with the football match's status, penalty flag, events and team details in one request.
 * The overrides supply the operation's name, id, document text, variable writer and response
 * adapter. Variables are written through MatchInputAdapter2, and BroadcastQueriesStatAdapter
 * parses the reply into the nested Data classes below. The Data tree mirrors the selection set:
 * broadcastQueries.get holds the broadcast fragment and stat.football.stat_match holds the match
 * fragments, and both of these leaves are nullable.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.BroadcastQueriesStatAdapter
import com.valvorix.core.core_network.adapter.MatchInputAdapter2
import com.valvorix.core.core_network.fragment.BroadcastFragment
import com.valvorix.core.core_network.fragment.MatchEvents
import com.valvorix.core.core_network.fragment.MatchTeams
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatSourceList

/**
 * matchId feeds two places in the document, so one value selects both the broadcast feed and the
 * stat match. source defaults to Optional.Absent, which is a different case from an explicit
 * Optional.Present(null).
 */
data class GetMatchBroadcastQuery(
    val matchId: String,
    val source: Optional<StatSourceList?> = Optional.Absent
) : Query<GetMatchBroadcastQuery.Data> {

    // Operation name
    override fun name() = "GetMatchBroadcast"

    /**
     * This hash is a constant held apart from the document text. If QueryDocument.text() changes,
     * this value must be changed with it or the two no longer describe the same operation.
     */
    override fun id() = "957df9245e0569c8479b09c1741ef20e46f5679b3a12528c81213f2ab69ec4d8"

    // Query document
    override fun document() = QueryDocument.text()

    /**
     * The returned adapter turns the JSON response into Data, and obj() wraps
     * BroadcastQueriesStatAdapter as an object adapter.
     */
    override fun adapter(): Adapter<Data> = BroadcastQueriesStatAdapter.obj()

    /**
     * The getter reads batchable each time it is called, so it reports false. Because this is a
     * getter and not an initializer, it does not matter that batchable is declared below it.
     */
    override val ignoreErrors get() = batchable

    /**
     * This is the only source of ignoreErrors' value, so changing it changes what every instance
     * reports.
     */
    private val batchable = false

    // Writes the query variables
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) = MatchInputAdapter2.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

    /**
     * This is the root of the parsed response. Both fields are non-null, so it can only represent
     * a reply that contains both broadcastQueries and stat.
     */
    data class Data(
        val broadcastQueries: BroadcastQueries,
        val stat: Stat
    ) : Operation.Data

    /**
     * get is nullable, matching the get(input: { matchID }) field, which may come back null.
     */
    data class BroadcastQueries(
        val get: Get?
    )

    /**
     * __typename is requested next to ...BroadcastFragment in the document. The fragment's fields
     * are kept together as one BroadcastFragment object instead of being flattened into this
     * class.
     */
    data class Get(
        val __typename: String,
        val broadcastFragment: BroadcastFragment,
    )

    data class Stat(
        val football: Football
    )

    /**
     * stat_match is nullable, so code reading Data must handle a missing match even when
     * broadcastQueries.get is present.
     */
    data class Football(
        val stat_match: Stat_match?
    )

    /**
     * This holds the fields selected directly on stat_match, with the MatchEvents and MatchTeams
     * fragment data nested as whole objects. Here both fragment fields are non-null.
     */
    data class Stat_match(
        val __typename: String,
        val matchStatus: MatchStatus,
        val hadPenalties: Boolean,
        val matchEvents: MatchEvents,
        val matchTeams: MatchTeams
    )

    /**
     * Holds the whole GraphQL document as one string: the operation, followed by every fragment it
     * spreads either directly or through other fragments, because a GraphQL document must define
     * each fragment it uses.
     */
    companion object QueryDocument {
        /**
         * The $ signs are escaped so that Kotlin keeps $matchId and $source as GraphQL variable
         * references and not as string templates. $matchId appears twice, once as matchID in the
         * broadcast input and once as stat_match's id argument.
         */
        fun text() =
            "query GetMatchBroadcast(\$matchId: ID!, \$source: statSourceList) { broadcastQueries { get(input: { matchID: \$matchId } ) { __typename ...BroadcastFragment } } stat { football { stat_match(id: \$matchId, source: \$source) { __typename matchStatus hadPenalties ...MatchEvents ...MatchTeams } } } }  fragment BroadcastMessageFragment on BroadcastMessage { id iconType matchStatus minute picture { url meta { height width } } text title }  fragment BroadcastFragment on Broadcast { cursor messages { __typename ...BroadcastMessageFragment } updates { message { __typename ...BroadcastMessageFragment } messageID type } }  fragment TagPersonInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } } statObject { __typename ... on statPlayer { picture(format: AVATAR, productType: VALVORIX) { main } } } }  fragment StatPlayerFragment on statPlayer { id name firstName lastName avatar { main } tag { __typename id ...TagPersonInfoFragment } }  fragment YellowCardFragment on statYellowCard { player { __typename ...StatPlayerFragment } team matchTime stoppageMin }  fragment RedCardFragment on statRedCard { player { __typename ...StatPlayerFragment } team matchTime stoppageMin }  fragment YellowRedCardFragment on statYellowRedCard { player { __typename ...StatPlayerFragment } team matchTime stoppageMin }  fragment ScoreChangeFragment on statScoreChange { assist { __typename ...StatPlayerFragment } goalScorer { __typename ...StatPlayerFragment } team matchTime stoppageMin methodScore }  fragment SubstitutionFragment on statSubstitution { playerOut { __typename ...StatPlayerFragment } playerIn { __typename ...StatPlayerFragment } team matchTime stoppageMin }  fragment PenaltyFragment on statPenaltyShootout { player { __typename ...StatPlayerFragment } status team matchTime stoppageMin }  fragment MatchEvents on statMatch { events { id type outcome value { __typename ... on statMatchStarted { time } ... on statMatchEnded { time } ... on statBreakStart { time } ... on statYellowCard { __typename ...YellowCardFragment } ... on statRedCard { __typename ...RedCardFragment } ... on statYellowRedCard { __typename ...YellowRedCardFragment } ... on statScoreChange { __typename ...ScoreChangeFragment } ... on statSubstitution { __typename ...SubstitutionFragment } ... on statPenaltyShootout { __typename ...PenaltyFragment } ... on statInjury { player { __typename ...StatPlayerFragment } team matchTime } } } }  fragment StatManagerFragment on statManager { id name firstName lastName avatar { main } tag { __typename id ...TagPersonInfoFragment } nationality { picture(productType: VALVORIX, format: PNG) { main } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchBettingOddsFragment on statMatch { bettingOdds { bookmaker { id name } hxa { h x a } } }  fragment MatchShortDataFragment on statMatch { __typename id currentMinute scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId dateOnly ...MatchBettingOddsFragment }  fragment MatchTeamFragment on statTeamMatch { score penaltyScore team { id name logo { main } tag { __typename id ...TagTeamInfoFragment } lastFive { match { __typename ...MatchShortDataFragment } result } } }  fragment MatchTeamDetailFragment on statTeamMatch { __typename stat { ballPossession shotsOnTarget shotsOffTarget shotsBlocked shotsSaved fouls cornerKicks freeKicks offsides ownGoals penaltyScored penaltiesMissed throwIns yellowCards yellowRedCards redCards goalKicks substitutions } lineup { jersey_number type lineupStarting player { id nationality { picture(productType: VALVORIX, format: PNG) { main } } avatar { main } firstName lastName name tag { __typename id ...TagPersonInfoFragment } } } currentFormation { code positionLine { lineName items { jersey_number coordinates { vertical { x y } } player { id fieldPosition name firstName lastName tag { __typename ...TagPersonInfoFragment } } } } } manager { __typename ...StatManagerFragment } ...MatchTeamFragment }  fragment MatchTeams on statMatch { home { __typename ...MatchTeamDetailFragment } away { __typename ...MatchTeamDetailFragment } }"
    }
    /**
     * This has the same fields as Stat_match, except that matchEvents and matchTeams are nullable
     * and the types are written fully qualified.
     */
    data class StatMatch(
        val __typename: String,
        val matchStatus: com.valvorix.core.core_network.type.MatchStatus,
        val hadPenalties: Boolean,
        val matchEvents: com.valvorix.core.core_network.fragment.MatchEvents?,
        val matchTeams: com.valvorix.core.core_network.fragment.MatchTeams?,
    )

}
