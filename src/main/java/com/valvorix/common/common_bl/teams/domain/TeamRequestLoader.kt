/*
 * Suspend contract turning a TeamFlags request into a list of SeasonData, the same shape
 * TeamsRepository.loadTeamSeasons returns.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.season.SeasonData
import com.valvorix.core.core_network.models.TeamFlags

/**
 * Takes one request object instead of a teamId.
 */
interface TeamRequestLoader {

    suspend fun loadTeamByRequest(teamFlags: TeamFlags): OperationResult<List<SeasonData>>
}
