/*
 * Describes one GraphQL query that, for a given player id, fetches the teaser matches of that
 * player's current club: past, upcoming and current, each as a MatchShortDataFragment. The
 * variables go out through PlayerIdAdapter, and StatAdapter15, wrapped with obj(), parses the
 * response into the nested data classes. These classes follow the document from stat down to
 * teaser, and each level below football is nullable.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.PlayerIdAdapter
import com.valvorix.core.core_network.adapter.StatAdapter15
import com.valvorix.core.core_network.fragment.MatchShortDataFragment

data class GetPlayerTeaserMatchesQuery(
    val playerId: String,
) : Query<GetPlayerTeaserMatchesQuery.Data>{

    /**
     * Fixed at false, so ignoreErrors below always reports false for this query.
     */
    private val _optimisticFlag = false
    override fun adapter(): Adapter<GetPlayerTeaserMatchesQuery.Data> = StatAdapter15.obj()

    override fun name(): String = "GetPlayerTeaserMatches"
    override fun id() = "8de416874d28ee2cc2165a7377e2f1ae363e7f2c2823eae2691e6b6f6aa3ae31"
        /**
         * playerId is the only constructor property, and its name must match the $playerId: ID!
         * variable declared in the document.
         */
        override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
            PlayerIdAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
        }

    override val ignoreErrors: Boolean get()= _optimisticFlag
    override fun document(): String = DOCUMENT_NAME

    companion object {
        /**
         * ${'$'} emits a literal dollar sign, because a bare $ would start a Kotlin string
         * template. The counts last: 1 and next: 2 are fixed in the text rather than passed as
         * variables. Every fragment used by MatchShortDataFragment is appended after the
         * operation.
         */
        val DOCUMENT_NAME : String
            get() = "query GetPlayerTeaserMatches(${'$'}playerId: ID!) { stat { football { stat_player(id: ${'$'}playerId) { currentClub { teaser(last: 1, next: 2) { last { __typename ...MatchShortDataFragment } next { __typename ...MatchShortDataFragment } current { __typename ...MatchShortDataFragment } } } } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchBettingOddsFragment on statMatch { bettingOdds { bookmaker { id name } hxa { h x a } } }  fragment MatchShortDataFragment on statMatch { __typename id currentMinute scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId dateOnly ...MatchBettingOddsFragment }"

    }

    data class Data(
        val stat: Stat
    ) : Query.Data

    data class Stat(
        val football: Football
    )

    data class Football(
        val stat_player: Stat_player?
    )

    data class Stat_player(
        val currentClub: CurrentClub?
    )

    data class CurrentClub(
        val teaser: Teaser?
    )

    /**
     * last, next and current are each nullable on their own, so any one of them may be absent
     * while the others are filled.
     */
    data class Teaser(
        val last: List<Last>?,
        val next: List<Next>?,
        val current: Current?
    )

    /**
     * Last, Next and Current share one shape: the __typename requested beside the fragment spread,
     * plus that fragment's parsed fields.
     */
    data class Last(
        val __typename: String,
        val matchShortDataFragment: MatchShortDataFragment
    )

    data class Next(
        val __typename: String,
        val matchShortDataFragment: MatchShortDataFragment
    )

    data class Current(
        val __typename: String,
        val matchShortDataFragment: MatchShortDataFragment
    )
    data class StatPlayer(
        val currentClub: CurrentClub?,
    )

}
