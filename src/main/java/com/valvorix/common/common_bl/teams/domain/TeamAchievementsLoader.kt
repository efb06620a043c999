/*
 * Suspend contract mapping a team id to PlayerStatistics; the nullable type means a successful
 * result may still hold no data.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.PlayerStatistics

/**
 * Suspend call. The Continuation resumes with the achievements for teamId.
 */
interface TeamAchievementsLoader {

    suspend fun loadTeamAchievements(teamId: String): OperationResult<PlayerStatistics?>
}
