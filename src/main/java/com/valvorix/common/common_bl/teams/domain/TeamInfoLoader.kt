/*
 * Suspend contract mapping a team id to SeasonOfTournamentShortModel, the type
 * TeamsRepository.loadTeamHomeTournamentAndSeason returns, in OperationResult.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShortModel

/**
 * Suspend call. The Continuation resumes with the team info for teamId.
 */
interface TeamInfoLoader {

    suspend fun loadTeamInfo(teamId: String): OperationResult<SeasonOfTournamentShortModel>
}
