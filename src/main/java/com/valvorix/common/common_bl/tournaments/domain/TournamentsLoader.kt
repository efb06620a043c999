package com.valvorix.common.common_bl.tournaments.domain


/**
 * Suspend call with no arguments. The Continuation resumes with the tournament list.
 */
interface TournamentsLoader {
    suspend fun loadTournaments(): Any?
}
