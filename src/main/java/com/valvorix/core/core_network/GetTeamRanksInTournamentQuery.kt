/*
 * Defines an Apollo GraphQL query that fetches a football tournament's name and one team's rank
 * history in that tournament. The tournament and team ids are written as variables through
 * TournamentTeamInputAdapter. The query text comes from the companion object, and the response is
 * parsed by StatWrapperAdapter9, wrapped with obj(), into the nested Data, Stat, Football and
 * Stat_tournament classes. Each history entry names its concrete type and carries either league
 * ranking fields or cup round fields.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.StatWrapperAdapter9
import com.valvorix.core.core_network.adapter.TournamentTeamInputAdapter

/**
 * Both ids are sent as the ID! variables $tournamentId and $teamId, so neither can be left out of
 * a request.
 */
data class GetTeamRanksInTournamentQuery(
    val tournamentId: String,
    val teamId: String,
) : Query<GetTeamRanksInTournamentQuery.Data> {

    private val canBeBatched: Boolean = false

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        TournamentTeamInputAdapter.toJson(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = StatWrapperAdapter9.obj()

    override fun document(): String = queryDocument

    override fun id(): String = "7ebe766ebf4707f424e377ccc10934254ca2d9d36578af9ff0f8f253a255bdbc"

    override fun name(): String = "GetTeamRanksInTournament"

    /**
     * Returns the value of canBeBatched, which is fixed at false here.
     */
    override val ignoreErrors: Boolean get() = canBeBatched

    data class Data(
        val stat: Stat
    ): Query.Data

    data class Stat(
        val football: Football
    )

    data class Football(
        val stat_tournament: Stat_tournament?
    )

    /**
     * Both the list and its entries are nullable, so callers must handle a missing history and
     * missing single entries.
     */
    data class Stat_tournament(
        val name: String,
        val teamRankHistory: List<TeamRankHistory?>?
    )

    /**
     * __typename is selected so the statRank and statRankCup inline fragments can be told apart.
     * Only the holder that matches the entry's type has requested fields, which is why both
     * holders are nullable.
     */
    data class TeamRankHistory(
        val __typename: String,
        val onStatRank: OnStatRank?,
        val onStatRankCup: OnStatRankCup?,
    )

    data class OnStatRank(
        val ranking: Int,
        val season: Season?,
    )

    data class OnStatRankCup(
        val round: Round?,
        val season: CupSeason?,
        val result: String
    )

    data class Season(
        val year: String,
        val superShortName: String
    )

    data class Round(
        val name: String
    )

    data class Season1(
        val year: String,
        val superShortName: String
    )

    companion object {
        /**
         * The escaped dollar signs stop Kotlin string templates, so literal GraphQL variable names
         * such as $tournamentId reach the server.
         */
        val queryDocument: String
            get() = "query GetTeamRanksInTournament(\$tournamentId: ID!, \$teamId: ID!) { stat { football { stat_tournament(id: \$tournamentId) { name teamRankHistory(idTeam: \$teamId) { __typename ... on statRank { ranking season { year superShortName } } ... on statRankCup { round { name } season { year superShortName } result } } } } } }"
    }
    data class StatTournament(
        val name: String,
        val teamRankHistory: List<TeamRankHistory?>?,
    )

}
