package com.valvorix.common.common_bl.tournaments.domain


/**
 * Suspend call. The Continuation resumes with seasons for tournamentId.
 */
interface TournamentSeasonsLoader {
    suspend fun loadTournamentSeasons(tournamentId: String): Any?
}
