package com.valvorix.common.common_bl.teams.domain


/**
 * Suspend call. The Continuation resumes with the squad for teamId.
 */
interface TeamSquadLoader {
    suspend fun loadTeamSquad(teamId: String): Any?
}
