/*
 * Implements TeamPlayersLoader by forwarding to loadTeamRankingStats.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_bl.teams.domain.TeamPlayersLoader
import com.valvorix.common.common_bl.teams.domain.TeamsRepository

class GetTeamPlayerStatsInteractorImpl(private val repository: TeamsRepository) : TeamPlayersLoader {

    /**
     * teamId is passed as seasonId and the TeamStatAttribute filters as attributes. The limit,
     * which may be null, is forwarded unchanged.
     */
    override suspend fun loadTeamPlayers(
        teamId: String,
        limit: Int?,
        filters: List<TeamStatAttribute>,
    ) = repository.loadTeamRankingStats(
        seasonId = teamId,
        limit = limit,
        attributes = filters,
    )

}
