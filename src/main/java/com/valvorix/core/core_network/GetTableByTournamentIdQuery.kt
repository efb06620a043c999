/*
 * Describes one GraphQL query that fetches football season data for a list of season IDs: each
 * season's tournament tag, its stages with home, away and total standings, and its knockout
 * brackets. SeasonParamsWriter writes the variables, and StatAdapter19 reads the response into the
 * Data tree. That tree nests stat, then football, then a nullable list of seasons, then each
 * season's bracketsV2 list. seasonId chooses the seasons, language reaches only the tournament
 * tag's tabs field, and tournamentId reaches only the lastFiveSeason lookups in the standing
 * lines.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.SeasonParamsWriter
import com.valvorix.core.core_network.adapter.StatAdapter19
import com.valvorix.core.core_network.fragment.BracketFragment
import com.valvorix.core.core_network.fragment.TagSeasonsFragment
import com.valvorix.core.core_network.type.Language

/**
 * The document declares all three parameters as required non-null variables ($seasonId:
 * [String!]!, $language: Language!, $tournamentId: ID!), so none has a default value. An empty
 * seasonId list is still a valid list value.
 */
data class GetTableByTournamentIdQuery(
    val seasonId: List<String>,
    val language: Language,
    val tournamentId: String
) : Query<GetTableByTournamentIdQuery.Data> {
    /**
     * Bracket is a second name for BracketsV2, so code may use either name for the same type.
     */
    typealias Bracket = com.valvorix.core.core_network.GetTableByTournamentIdQuery.BracketsV2

    // Operation name
    override fun name() = "GetTableByTournamentId"

    /**
     * This hash is a constant held apart from the document text, so any edit to
     * QueryDocument.text() must be matched by a new value here.
     */
    override fun id() = "8d97c5ab9074781551c747cfe55d62079f4ae94a4a7e35e8a4dfde22839d7221"

    // Query document
    override fun document() = QueryDocument.text()

    override fun adapter(): Adapter<Data> = StatAdapter19.obj()

    /**
     * The getter reads batchable each time it is called, so it reports false no matter where
     * batchable is declared.
     */
    override val ignoreErrors get() = batchable

    private val batchable = false

    // Writes the query variables
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) = SeasonParamsWriter.write(writer, this, customScalarAdapters, withDefaultValues)

    data class Data(
        val stat: Stat
    ) : Operation.Data

    data class Stat(
        val football: Football
    )

    /**
     * Both the list and its entries are nullable, so code reading it must handle a null list as
     * well as null elements within it.
     */
    data class Football(
        val stat_season: List<Stat_season?>?
    )

    /**
     * The bracketsV2 list is non-null, but its entries may be null. Standings and tournament info
     * are nested in tagSeasonsFragment, not held directly here.
     */
    data class Stat_season(
        val __typename: String,
        val bracketsV2: List<BracketsV2?>,
        val tagSeasonsFragment: TagSeasonsFragment
    )

    /**
     * Each bracket's layers, rounds and match nodes are held in BracketFragment, and __typename is
     * requested next to that fragment.
     */
    data class BracketsV2(
        val __typename: String,
        val bracketFragment: BracketFragment
    )

    companion object QueryDocument {
        /**
         * In the document, lastFiveSeason receives $tournamentId as its season argument. Each
         * standing-line fragment aliases the same team selection under its own key:
         * lastAwayMatches, lastHomeMatches or lastTotalMatches. In BracketMatchFragment, winner is
         * aliased to winnerType.
         */
        fun text() =
            "query GetTableByTournamentId(\$seasonId: [String!]!, \$language: Language!, \$tournamentId: ID!) { stat { football { stat_season(id: \$seasonId) { __typename ...TagSeasonsFragment bracketsV2 { __typename ...BracketFragment } } } } }  fragment TagTournamentInfoFragment on Tag { id hru title { defaultValue } logo { url } tabs(lang: \$language) statObject { __typename ... on statTournament { id competitionFormat competitionType } } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment TableLineFragment on statTeamStandingLine { current_outcome rankChange played points rank groupName goalDiff goalsAgainst goalsFor win loss draw current_outcome team { id name picture(format: KIT, productType: VALVORIX) { main } tag { __typename id ...TagTeamInfoFragment } } }  fragment LastMatchResultFragment on statLastForm { match { id } result }  fragment StandingLineWithAwayFragment on statTeamStandingLine { __typename ...TableLineFragment lastAwayMatches: team { lastFiveSeason(season: \$tournamentId) { __typename ...LastMatchResultFragment } } }  fragment StandingLineWithHomeFragment on statTeamStandingLine { __typename ...TableLineFragment lastHomeMatches: team { lastFiveSeason(season: \$tournamentId) { __typename ...LastMatchResultFragment } } }  fragment StandingLineWithTotalFragment on statTeamStandingLine { __typename ...TableLineFragment lastTotalMatches: team { lastFiveSeason(season: \$tournamentId) { __typename ...LastMatchResultFragment } } }  fragment TeamStandingFragment on statTeamStanding { away { __typename ...StandingLineWithAwayFragment } home { __typename ...StandingLineWithHomeFragment } total { __typename ...StandingLineWithTotalFragment } }  fragment TagSeasonsFragment on statSeason { id name shortName tournament { id name tag { __typename ...TagTournamentInfoFragment } } stages { endDate startDate name type includeStanding teamStanding { __typename ...TeamStandingFragment } } }  fragment PairTeamFragment on statTeamLite { id name tag { id } logo { webp } }  fragment BracketMatchFragment on statMatchLite { id scheduledAt winnerType: winner home { __typename ...PairTeamFragment } homeScore homePenaltyScore awayScore awayPenaltyScore away { __typename ...PairTeamFragment } matchStatus }  fragment BracketFragment on statSeasonBracket { layers { round { id name startDate endDate } nodes { value { __typename ... on statMatchSeriesLite { winner { id } items { __typename ...BracketMatchFragment } } ... on statMatchLite { __typename ...BracketMatchFragment } ... on statTeamLite { __typename ...PairTeamFragment } } } } }"
    }
}
