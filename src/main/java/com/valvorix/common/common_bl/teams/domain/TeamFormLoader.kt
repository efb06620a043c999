/*
 * Suspend contract mapping a team id to TeamSeasonsAndTournaments, the type
 * TeamsRepository.loadTeamSeasonsAndTournaments returns, inside OperationResult.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.season.TeamSeasonsAndTournaments

/**
 * Suspend call. The Continuation resumes with the form for teamId.
 */
interface TeamFormLoader {

    suspend fun loadTeamForm(teamId: String): OperationResult<TeamSeasonsAndTournaments>
}
