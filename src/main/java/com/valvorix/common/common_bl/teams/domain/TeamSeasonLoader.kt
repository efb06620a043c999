/*
 * Suspend contract for a team's TeamPopularLineupDataModel; an omitted tournamentSeasonId is null,
 * leaving the season choice to implementations.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.team.TeamPopularLineupDataModel

interface TeamSeasonLoader {

    suspend fun loadTeamSeason(teamId: String, tournamentSeasonId: String? = null): OperationResult<TeamPopularLineupDataModel>
}
