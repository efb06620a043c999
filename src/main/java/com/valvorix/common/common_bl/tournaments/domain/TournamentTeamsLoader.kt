package com.valvorix.common.common_bl.tournaments.domain

import com.valvorix.common.common_models.domain.OperationResult


/**
 * Suspend call. The Continuation resumes with teams for tournamentId.
 */
interface TournamentTeamsLoader {
    suspend fun loadTournamentTeams(tournamentId: String): OperationResult<*>
}
