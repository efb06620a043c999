/*
 * Runs four football stat GraphQL queries through Apollo and hands each result to the injected
 * mapper. Every method follows one chain: get a query, execute it, walk data.stat.football down to
 * a single node, map that node, and throw EmptyServerDataException if any step on the chain is
 * null. Two queries are built by the mapper from an intent, and the other two are built directly
 * from userId.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery
import com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery
import com.valvorix.core.core_network.mapper.StatMapper
import com.valvorix.core.core_network.models.TeamMatchesIntent
import com.valvorix.core.core_network.models.TournamentMatchesIntent
import com.valvorix.core.core_network.source.FeedbackSource

internal class TagTabMatchesNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val tagTabMatchesMapper: StatMapper,
) : FeedbackSource {
    /**
     * The mapper builds the request from the intent, and the stat_season node goes to
     * mapStatMatches.
     */
    override suspend fun submitReport(
        intent: TeamMatchesIntent,
    ) = apolloClient
        .query(tagTabMatchesMapper.toStatRequest(intent))
        .execute()
        .data
        ?.stat
        ?.football
        ?.stat_season
        ?.let { tagTabMatchesMapper.mapStatMatches(it) }
        ?: throw EmptyServerDataException("GetMatchesBySeasonsIdPagedQuery")

    /**
     * This method has the same shape as submitReport, but it uses toMatchesQuery and mapLastStat.
     */
    override suspend fun submitFeedback(
        intent: TournamentMatchesIntent,
    ) = apolloClient
        .query(tagTabMatchesMapper.toMatchesQuery(intent))
        .execute()
        .data
        ?.stat
        ?.football
        ?.stat_season
        ?.let { tagTabMatchesMapper.mapLastStat(it) }
        ?: throw EmptyServerDataException("GetMatchesBySeasonsIdPagedQuery")

    /**
     * Only userId reaches the query, and the result comes from the statTournament node.
     */
    override suspend fun fetchRecords(
        userId: String,
        email: String,
    ) = apolloClient
        .query(GetTournamentMatchesTabFiltersDataQuery(userId))
        .execute()
        .data
        ?.stat
        ?.football
        ?.statTournament
        ?.let { tagTabMatchesMapper.mapStatTournament(it) }
        ?: throw EmptyServerDataException("GetTournamentMatchesTabFiltersDataQuery")

    /**
     * This method has the same shape as fetchRecords, but its result comes from the statTeam node.
     */
    override suspend fun fetchRecordDetails(
        userId: String,
        email: String,
    ) = apolloClient
        .query(GetTeamMatchesTabFiltersDataQuery(userId))
        .execute()
        .data
        ?.stat
        ?.football
        ?.statTeam
        ?.let { tagTabMatchesMapper.mapStatTeam(it) }
        ?: throw EmptyServerDataException("GetTeamMatchesTabFiltersDataQuery")
}
