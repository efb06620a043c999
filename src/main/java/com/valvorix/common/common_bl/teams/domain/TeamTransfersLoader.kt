/*
 * Suspend contract mapping a team id to a list of RosterYear, the type
 * TeamsRepository.loadTeamRosterYears returns.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.season.RosterYear

/**
 * Suspend call. The Continuation resumes with the transfers for teamId.
 */
interface TeamTransfersLoader {

    suspend fun loadTeamTransfers(teamId: String): OperationResult<List<RosterYear>>
}
