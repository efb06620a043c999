/*
 * Describes the GetMatchTableTabData GraphQL query. For one match it fetches the round standings,
 * the season with its dates, tournament and brackets, and only the ids of the home and away teams.
 * MatchSourceInputAdapter writes the constructor values as variables, and StatAdapter7 parses the
 * response into Data, Stat, Football and StatMatch. RoundFragment and BracketFragment hold the
 * deeper parts. Unlike the home tab query, this document ships its fragment definitions after the
 * query body.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.MatchSourceInputAdapter
import com.valvorix.core.core_network.adapter.StatAdapter7
import com.valvorix.core.core_network.fragment.BracketFragment
import com.valvorix.core.core_network.fragment.RoundFragment
import com.valvorix.core.core_network.type.StatSourceList

/**
 * source defaults to Optional.Absent, so that variable is left out unless set. tournamentId is
 * used only as the season argument of lastFiveSeason in the standing fragments.
 */
class GetMatchTableTabDataQuery(
    val matchId: String,
    val tournamentId: String,
    val source: Optional<StatSourceList?> = Optional.Absent,
) : Query<GetMatchTableTabDataQuery.Data> {
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Variables are written by MatchSourceInputAdapter, so a new constructor property reaches
        // the request only if that adapter writes it.
        MatchSourceInputAdapter.writeMatchSource(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = StatAdapter7.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override val ignoreErrors: Boolean = false

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    /**
     * TableLineFragment is spread into three standing fragments, which alias team as
     * lastAwayMatches, lastHomeMatches and lastTotalMatches, each asking lastFiveSeason(season:
     * $tournamentId). BracketFragment's node values are a union resolved by __typename into a
     * match series, a single match or a lone team. Editing the text means recomputing
     * OPERATION_ID.
     */
    companion object {
        /** sha256 of OPERATION_DOCUMENT. */
        const val OPERATION_ID: String = "058ee96f729399e2b709f98f4896e4dc83b49ad11039b543022b4dbd6693f3e5"

        /** Selections read back from the response adapters. */
        const val OPERATION_DOCUMENT: String = "query GetMatchTableTabData(\$matchId: ID!, \$tournamentId: ID!, \$source: statSourceList) { stat { football { stat_match(id: \$matchId, source: \$source) { round { __typename ...RoundFragment } season { startDate endDate tournament { name id tag { id } } bracketsV2 { __typename ...BracketFragment } } home { team { id } } away { team { id } } } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment TableLineFragment on statTeamStandingLine { current_outcome rankChange played points rank groupName goalDiff goalsAgainst goalsFor win loss draw current_outcome team { id name picture(format: KIT, productType: VALVORIX) { main } tag { __typename id ...TagTeamInfoFragment } } }  fragment LastMatchResultFragment on statLastForm { match { id } result }  fragment StandingLineWithAwayFragment on statTeamStandingLine { __typename ...TableLineFragment lastAwayMatches: team { lastFiveSeason(season: \$tournamentId) { __typename ...LastMatchResultFragment } } }  fragment StandingLineWithHomeFragment on statTeamStandingLine { __typename ...TableLineFragment lastHomeMatches: team { lastFiveSeason(season: \$tournamentId) { __typename ...LastMatchResultFragment } } }  fragment StandingLineWithTotalFragment on statTeamStandingLine { __typename ...TableLineFragment lastTotalMatches: team { lastFiveSeason(season: \$tournamentId) { __typename ...LastMatchResultFragment } } }  fragment TeamStandingFragment on statTeamStanding { away { __typename ...StandingLineWithAwayFragment } home { __typename ...StandingLineWithHomeFragment } total { __typename ...StandingLineWithTotalFragment } }  fragment RoundFragment on statTRound { id name startDate endDate teamStanding { __typename ...TeamStandingFragment } }  fragment PairTeamFragment on statTeamLite { id name tag { id } logo { webp } }  fragment BracketMatchFragment on statMatchLite { id scheduledAt winnerType: winner home { __typename ...PairTeamFragment } homeScore homePenaltyScore awayScore awayPenaltyScore away { __typename ...PairTeamFragment } matchStatus }  fragment BracketFragment on statSeasonBracket { layers { round { id name startDate endDate } nodes { value { __typename ... on statMatchSeriesLite { winner { id } items { __typename ...BracketMatchFragment } } ... on statMatchLite { __typename ...BracketMatchFragment } ... on statTeamLite { __typename ...PairTeamFragment } } } } }"

        const val OPERATION_NAME: String = "GetMatchTableTabData"
    }

    data class Away(
        val team: AwayTeam?,
    )

    data class AwayTeam(
        val id: String,
    )

    /**
     * One bracket of the season; the bracketsV2 list is non-null and may be empty.
     */
    data class BracketsV2(
        val __typename: String,
        val bracketFragment: BracketFragment,
    )

    data class Data(
        val stat: Stat,
    ) : Query.Data

    /**
     * stat_match keeps the document's field name and is null when no match comes back for matchId
     * and source.
     */
    data class Football(
        val stat_match: StatMatch?,
    )

    data class Home(
        val team: HomeTeam?,
    )

    data class Round(
        val typename: String,
        val roundFragment: RoundFragment,
    )

    /**
     * startDate and endDate stay as the server's strings, unparsed, and tournament is required.
     */
    data class Season(
        val startDate: String,
        val endDate: String,
        val tournament: Tournament,
        val bracketsV2: List<BracketsV2>,
    )

    data class Stat(
        val football: Football,
    )

    /**
     * home and away may be null, and the team inside each may be null too, so reading a team id
     * takes two null checks.
     */
    data class StatMatch(
        val round: Round,
        val season: Season,
        val home: Home?,
        val away: Away?,
    )

    data class Tag(
        val id: String,
    )

    /**
     * tag may be null, and only its id is selected.
     */
    data class Tournament(
        val name: String,
        val id: String,
        val tag: Tag?,
    )

    /**
     * Only the id is selected for the home team, as for AwayTeam.
     */
    data class HomeTeam(
        val id: String,
    )
}
