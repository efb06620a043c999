/*
 * Suspend contract for a tournament id that yields PlayerRankingStats, the type
 * loadTournamentTopPlayersStats returns, wrapped in OperationResult.
 */
package com.valvorix.common.common_bl.tournaments.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats


/**
 * Suspend call. The Continuation resumes with teams for tournamentId.
 */
interface TournamentTeamsLoader {
    suspend fun loadTournamentTeams(tournamentId: String): OperationResult<PlayerRankingStats>
}
