/*
 * Suspend contract mapping a team id to TeamInformationDataModel, the type
 * TeamsRepository.loadTeamInformation returns, wrapped in OperationResult.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.team.TeamInformationDataModel

/**
 * Suspend call. The Continuation resumes with the matches for teamId.
 */
interface TeamMatchesLoader {

    suspend fun loadTeamMatches(teamId: String): OperationResult<TeamInformationDataModel>
}
