/*
 * Implements TournamentTeamsLoader by forwarding the tournament id to the repository's top-players
 * stats call, and returns its OperationResult unchanged.
 */
package com.valvorix.common.common_bl.tournaments.data

import com.valvorix.common.common_bl.tournaments.domain.TournamentTeamsLoader
import com.valvorix.common.common_bl.tournaments.domain.TournamentTopPlayersRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats

internal class TopPlayersStatsAdapter(private val repository: TournamentTopPlayersRepository) :
    TournamentTeamsLoader {

    /**
     * No limit is passed, so the default declared for that parameter applies.
     */
    override suspend fun loadTournamentTeams(tournamentId: String): OperationResult<PlayerRankingStats> =
        repository.loadTournamentTopPlayersStats(tournamentId = tournamentId)
}
