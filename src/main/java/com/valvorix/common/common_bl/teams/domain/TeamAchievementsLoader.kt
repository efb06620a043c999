package com.valvorix.common.common_bl.teams.domain


/**
 * Suspend call. The Continuation resumes with the achievements for teamId.
 */
interface TeamAchievementsLoader {
    suspend fun loadTeamAchievements(teamId: String): Any?
}
