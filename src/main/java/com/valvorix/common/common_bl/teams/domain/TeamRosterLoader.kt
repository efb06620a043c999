/*
 * Suspend contract mapping a team id to a nullable TeamType, so a success may carry null.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.TeamType

/**
 * Suspend call. The Continuation resumes with the roster for teamId.
 */
interface TeamRosterLoader {

    suspend fun loadTeamRoster(teamId: String): OperationResult<TeamType?>
}
