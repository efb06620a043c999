package com.valvorix.common.common_bl.teams.domain


/**
 * Suspend call. The Continuation resumes with the form for teamId.
 */
interface TeamFormLoader {
    suspend fun loadTeamForm(teamId: String): Any?
}
