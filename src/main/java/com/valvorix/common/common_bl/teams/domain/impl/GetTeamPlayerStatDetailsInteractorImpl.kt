/*
 * Implements PlayerStatsFetcher with the same argument mapping as
 * GetTeamPlayerAttributeStatsInteractorImpl, but calls loadPlayersRankStats instead of the
 * per-game method.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.PlayerStatsFetcher
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute

class GetTeamPlayerStatDetailsInteractorImpl(private val repository: TeamsRepository) : PlayerStatsFetcher {

    /**
     * teamId goes out as seasonId and filters as teams.
     */
    override suspend fun fetchPlayerStats(
        teamId: String,
        attribute: PlayerStatAttribute,
        filters: List<String?>,
    ) = repository.loadPlayersRankStats(
        seasonId = teamId,
        attribute = attribute,
        teams = filters
    )

}
