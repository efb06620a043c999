/*
 * Defines a GraphQL query that loads the football statistics tab for one match, selected by match
 * id and an optional stat source. The query object supplies the operation text, its name and a
 * constant identifier, and it delegates variable writing to IdSourceWriter and response parsing to
 * StatAdapter17. The parsed result nests Data, Stat, Football and Stat_match, and Stat_match holds
 * the home side, the away side and the head-to-head block. Each of these leaf classes pairs a
 * typename string with generated fragment objects.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.IdSourceWriter
import com.valvorix.core.core_network.adapter.StatAdapter17
import com.valvorix.core.core_network.fragment.MatchMeetingsFragment
import com.valvorix.core.core_network.fragment.MatchTeamInfoFragment
import com.valvorix.core.core_network.fragment.MatchTeamStatFragment
import com.valvorix.core.core_network.fragment.TeamLastMatchesFragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatSourceList

/**
 * The id is required. With Apollo's Optional, leaving source as Absent is a different case from
 * passing Optional.Present(null).
 */
data class GetMatchStatisticsTabDataQuery(
    val id: String,
    val source: Optional<StatSourceList?> = Optional.Absent
) : Query<GetMatchStatisticsTabDataQuery.Data> {
    /**
     * obj() wraps StatAdapter17 as an object adapter, so a response is read into the Data tree
     * below.
     */
    override fun adapter(): Adapter<Data> = StatAdapter17.obj()

    override fun document(): String = QUERY_DOCUMENT

    override val ignoreErrors: Boolean get() = false

    override fun name(): String = "GetMatchStatisticsTabData"

    /**
     * Returns a constant identifier string that is separate from the operation name.
     */
    override fun id(): String = "ea05ef7541b6d2c6de6cbf5900b5498a305ba93227a526f9a664218c8ff1f5e2"

    /**
     * Passes this query to IdSourceWriter so it can read id and source, and forwards withDefaults
     * unchanged.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        IdSourceWriter.write(writer, this, customScalarAdapters, withDefaults)
    }

    data class Data(
        val stat: Stat
    ) : Query.Data

    data class Stat(
        val football: Football
    )

    data class Football(
        val stat_match: Stat_match?
    )

    /**
     * The match payload may be null. Inside it, home, away and versus are each nullable, while
     * coverageLevel is a non-null Int.
     */
    data class Stat_match(
        val id: String,
        val matchStatus: MatchStatus,
        val home: Home?,
        val away: Away?,
        val versus: Versus?,
        val coverageLevel: Int
    )

    /**
     * The home side pairs its stat fragment holder with its team info holder.
     */
    data class Home(
        val stat: HomeStat?,
        val team: GetMatchStatisticsTabDataQuery.HomeTeam?
    )

    /**
     * Has the same shape as HomeStat but uses the __typename spelling.
     */
    data class Stat1(
        val __typename: String,
        val matchTeamStatFragment: MatchTeamStatFragment
    )

    /**
     * Has the same fields as HomeTeam: team info plus the last-matches fragment.
     */
    data class Team(
        val __typename: String,
        val matchTeamInfoFragment: MatchTeamInfoFragment,
        val teamLastMatchesFragment: TeamLastMatchesFragment
    )

    /**
     * The away side uses AwayStat for stats and Team1 for team data.
     */
    data class Away(
        val stat: GetMatchStatisticsTabDataQuery.AwayStat?,
        val team: Team1?
    )

    data class Stat2(
        val __typename: String,
        val matchTeamStatFragment: MatchTeamStatFragment
    )

    data class Team1(
        val __typename: String,
        val matchTeamInfoFragment: MatchTeamInfoFragment,
        val teamLastMatchesFragment: TeamLastMatchesFragment
    )

    /**
     * Holds the result of versus(last: 10) in the document. The fragment carries the shared
     * matches and the win, draw and loss counts.
     */
    data class Versus(
        val __typename: String,
        val matchMeetingsFragment: MatchMeetingsFragment
    )

    companion object {
        /**
         * This is a getter, so the string is built again on every access. ${'$'} puts a literal
         * dollar sign in the text for GraphQL variables. The fragment definitions follow the
         * operation so every spread can be resolved, and both lastFive and versus reuse
         * MatchShortDataFragment.
         */
        val QUERY_DOCUMENT: String
            get() = "query GetMatchStatisticsTabData(${'$'}id: ID!, ${'$'}source: statSourceList) { stat { football { stat_match(id: ${'$'}id, source: ${'$'}source) { id matchStatus home { stat { __typename ...MatchTeamStatFragment } team { __typename ...MatchTeamInfoFragment ...TeamLastMatchesFragment } } away { stat { __typename ...MatchTeamStatFragment } team { __typename ...MatchTeamInfoFragment ...TeamLastMatchesFragment } } versus(last: 10) { __typename ...MatchMeetingsFragment } coverageLevel } } } }  fragment MatchTeamStatFragment on statTeamMatchStat { ballPossession shotsOnTarget shotsOffTarget shotsBlocked shotsSaved fouls offsides ownGoals penaltyScored penaltiesMissed throwIns yellowCards yellowRedCards redCards substitutions passAccuracy totalPass cornerKicks freeKicks offsides redCards goalKicks totalAttAssist attFastbreak totalCross bigChanceCreated bigChanceScored }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamInfoFragment on statTeam { id name logo { main } tag { __typename id ...TagTeamInfoFragment } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchBettingOddsFragment on statMatch { bettingOdds { bookmaker { id name } hxa { h x a } } }  fragment MatchShortDataFragment on statMatch { __typename id currentMinute scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId dateOnly ...MatchBettingOddsFragment }  fragment TeamLastMatchesFragment on statTeam { lastFive { match { __typename ...MatchShortDataFragment } result } }  fragment MatchMeetingsFragment on statHead2Head { matches { __typename ...MatchShortDataFragment } stat { draw loss matches win } }"
    }
    /**
     * Away-side stats, with the type name stored under typename.
     */
    data class AwayStat(
        val typename: String,
        val matchTeamStatFragment: com.valvorix.core.core_network.fragment.MatchTeamStatFragment,
    )

    /**
     * Home-side stats in the same shape as AwayStat.
     */
    data class HomeStat(
        val typename: String,
        val matchTeamStatFragment: com.valvorix.core.core_network.fragment.MatchTeamStatFragment,
    )

    /**
     * Home-side team, combining team identity with its recent-matches fragment.
     */
    data class HomeTeam(
        val typename: String,
        val matchTeamInfoFragment: com.valvorix.core.core_network.fragment.MatchTeamInfoFragment,
        val teamLastMatchesFragment: com.valvorix.core.core_network.fragment.TeamLastMatchesFragment,
    )

}
