/*
 * Suspend call for a tournament id; OperationResult<*> leaves the success value's type unknown to
 * callers.
 */
package com.valvorix.common.common_bl.tournaments.domain

import com.valvorix.common.common_models.domain.OperationResult


/**
 * Suspend call. The Continuation resumes with details for tournamentId.
 */
interface TournamentDetailsLoader {
    suspend fun loadTournamentDetails(tournamentId: String): OperationResult<*>
}
