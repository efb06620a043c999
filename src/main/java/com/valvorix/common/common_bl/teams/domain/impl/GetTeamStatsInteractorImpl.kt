/*
 * Implements TeamStatAttributeLoader by calling loadTeamsPerGameRankStats.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.TeamStatAttributeLoader
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute

class GetTeamStatsInteractorImpl(
    private val teamsRepository: TeamsRepository,
) : TeamStatAttributeLoader {

    /**
     * The value given as teamId reaches the repository as seasonId, along with the single
     * TeamStatAttribute, unchanged.
     */
    override suspend fun loadTeamStat(
        teamId: String,
        attribute: TeamStatAttribute,
    ) = teamsRepository.loadTeamsPerGameRankStats(
        seasonId = teamId,
        attribute = attribute,
    )
}
