/*
 * Fetches football match teasers and short match info through Apollo GraphQL queries and turns
 * them into domain match lists with the injected mappers. Each fetch method runs one query and
 * walks the nullable response down to the teaser or match node. If any link in that chain is null,
 * it throws EmptyServerDataException with a query name. Teaser responses come in three parts, past
 * ("last"), "current" and upcoming ("next"), which are handed to the mapper in that order to be
 * merged. The class keeps no state between calls besides its constructor dependencies.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.GetMatchShortInfoQuery
import com.valvorix.core.core_network.GetPlayerTeaserMatchesQuery
import com.valvorix.core.core_network.GetPopularTeaserMatchesQuery
import com.valvorix.core.core_network.GetTeamShortTeaserMatchesQuery
import com.valvorix.core.core_network.GetTeamTeaserMatchesQuery
import com.valvorix.core.core_network.GetTournamentTeaserMatchesQuery
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.MatchTabsMapper
import com.valvorix.core.core_network.mapper.MatchMapper5
import com.valvorix.core.core_network.source.TournamentSource
import com.valvorix.core.core_network.type.StatSourceList

class MatchesNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val localeMapper: LanguageMapper,
    private val teaserMatchesMapper: MatchMapper5,
    private val matchShortInfoMapper: MatchTabsMapper,
) : TournamentSource {

    /**
     * Team teaser: a null data, stat, football, stat_team or teaser node fails before any mapping
     * happens.
     */
    override suspend fun fetchTournament(teamId: String, seasonId: String?) = run {
        val teamMatchesResponse =
            apolloClient.query(GetTeamTeaserMatchesQuery(teamId))
                .execute()
        val response = teamMatchesResponse
            .data
            ?.stat
            ?.football
            ?.stat_team
            ?.teaser
            ?: throw EmptyServerDataException("GetTeamTeaserMatchesQuery")
        val before = response.last?.map { it?.matchShortDataFragment }.orEmpty()
        // The current fragment is wrapped as it is, so a missing current match gives a one-element
        // list holding null, while an absent last or next list becomes empty.
        val current = listOf(response.current?.matchShortDataFragment)
        val after = response.next?.map { it?.matchShortDataFragment }.orEmpty()
        val matches = teaserMatchesMapper.mergeMatchList(before, current, after)
        matches
    }

    /**
     * Passes the literal 9 as the only query argument. The exception depends on the mapper's
     * result, so it is thrown only when mapMatchDetailsList returns null.
     */
    override suspend fun fetchTournamentList(tournamentId: String) = run {
        val response = apolloClient.query(
            GetPopularTeaserMatchesQuery(9),
        ).execute().data
        teaserMatchesMapper.mapMatchDetailsList(response?.teaserQueries?.popularMatches)
            ?: throw EmptyServerDataException("GetPopularTeaserMatchesQuery")
    }

    /**
     * fetchPolicyFor controls the source variable: "12345" or "-7" parse as Int, so the variable
     * is left out, while "abc" sends VALVORIX_HUB.
     */
    override suspend fun fetchTournamentTable(matchId: String) =
        apolloClient.query(GetMatchShortInfoQuery(matchId, fetchPolicyFor(matchId))).execute().data?.stat?.football?.stat_match?.let(matchShortInfoMapper::mapMatch)
            ?: throw EmptyServerDataException("GetMatchTabsQuery")

    override suspend fun fetchTournamentTeams(teamId: String, seasonId: String?) = run {
        // Same team path as fetchTournament, but it reads matchShortTeaserDataFragment and feeds
        // mergeMatchDetails.
        val response = apolloClient.query(GetTeamShortTeaserMatchesQuery(teamId)).execute().data?.stat?.football?.stat_team?.teaser
            ?: throw EmptyServerDataException("GetTeamShortTeaserMatchesQuery")
        val before = response.last?.map { it?.matchShortTeaserDataFragment }.orEmpty()
        // Here current is passed as a single nullable fragment rather than a list.
        val current = response.current?.matchShortTeaserDataFragment
        val after = response.next?.map { it?.matchShortTeaserDataFragment }.orEmpty()
        val matches = teaserMatchesMapper.mergeMatchDetails(before, current, after)
        matches
    }

    override suspend fun fetchTournamentPlayers(tournamentId: String, seasonId: String?) = run {
        // The teaser is read from the tournament's currentSeason, so a tournament without a
        // current season throws.
        val response = apolloClient.query(GetTournamentTeaserMatchesQuery(tournamentId)).execute().data?.stat?.football?.statTournament?.currentSeason?.teaser
            ?: throw EmptyServerDataException("GetTournamentTeaserMatchesQuery")
        // The elements here are non-null, and current is itself a list, so this path can merge
        // several current matches.
        val before = response.last?.map { it.matchShortDataFragment }.orEmpty()
        val current = response.current?.map { it.matchShortDataFragment }.orEmpty()
        val after = response.next?.map { it.matchShortDataFragment }.orEmpty()
        val matches = teaserMatchesMapper.mergeMatchList(before, current, after)
        matches
    }

    override suspend fun fetchTournamentSchedule(
        playerId: String,
        seasonId: String?,
    ) = run {
        // The teaser comes from the player's currentClub, so a player with no current club throws
        // instead of returning an empty list.
        val response = apolloClient.query(
            GetPlayerTeaserMatchesQuery(playerId),
        ).execute().data?.stat?.football?.stat_player?.currentClub?.teaser
            ?: throw EmptyServerDataException("GetPlayerTeaserMatchesQuery")
        val before = response.last?.map { it?.matchShortDataFragment }.orEmpty()
        val current = listOf(response.current?.matchShortDataFragment)
        val after = response.next?.map { it?.matchShortDataFragment }.orEmpty()
        val matches = teaserMatchesMapper.mergeMatchList(before, current, after)
        matches
    }

    /**
     * When id.toIntOrNull() returns non-null, the source variable is omitted from the query as
     * Optional.Absent; otherwise VALVORIX_HUB is sent.
     */
    private fun fetchPolicyFor(id: String): Optional<StatSourceList> =
        if (id.toIntOrNull() != null) Optional.Absent
        else Optional.present(StatSourceList.VALVORIX_HUB)
}
