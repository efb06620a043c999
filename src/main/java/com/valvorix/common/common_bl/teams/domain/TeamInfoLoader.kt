package com.valvorix.common.common_bl.teams.domain


/**
 * Suspend call. The Continuation resumes with the team info for teamId.
 */
interface TeamInfoLoader {
    suspend fun loadTeamInfo(teamId: String): Any?
}
