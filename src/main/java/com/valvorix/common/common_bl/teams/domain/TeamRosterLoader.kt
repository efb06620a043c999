package com.valvorix.common.common_bl.teams.domain


/**
 * Suspend call. The Continuation resumes with the roster for teamId.
 */
interface TeamRosterLoader {
    suspend fun loadTeamRoster(teamId: String): Any?
}
