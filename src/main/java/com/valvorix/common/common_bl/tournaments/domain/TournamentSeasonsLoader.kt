/*
 * Same star-projected OperationResult<*> as TournamentTopPlayersRepository.loadTournamentSeasons,
 * so callers receive an untyped value.
 */
package com.valvorix.common.common_bl.tournaments.domain

import com.valvorix.common.common_models.domain.OperationResult


/**
 * Suspend call. The Continuation resumes with seasons for tournamentId.
 */
interface TournamentSeasonsLoader {
    suspend fun loadTournamentSeasons(tournamentId: String): OperationResult<*>
}
