package com.valvorix.common.common_bl.tournaments.domain


/**
 * Suspend call. The Continuation resumes with teams for tournamentId.
 */
interface TournamentTeamsLoader {
    suspend fun loadTournamentTeams(tournamentId: String): Any?
}
