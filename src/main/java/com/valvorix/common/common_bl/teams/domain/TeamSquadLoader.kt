/*
 * Suspend contract mapping a team id to a single string, wrapped in OperationResult.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Suspend call. The Continuation resumes with the squad for teamId.
 */
interface TeamSquadLoader {

    suspend fun loadTeamSquad(teamId: String): OperationResult<String>
}
