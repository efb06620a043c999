package com.valvorix.common.common_bl.tournaments.domain


/**
 * Suspend call. The Continuation resumes with details for tournamentId.
 */
interface TournamentDetailsLoader {
    suspend fun loadTournamentDetails(tournamentId: String): Any?
}
