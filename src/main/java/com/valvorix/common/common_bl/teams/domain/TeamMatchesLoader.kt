package com.valvorix.common.common_bl.teams.domain


/**
 * Suspend call. The Continuation resumes with the matches for teamId.
 */
interface TeamMatchesLoader {
    suspend fun loadTeamMatches(teamId: String): Any?
}
