/*
 * Implements PlayerStatsLoader by forwarding to the repository's loadPlayersPerGameRankStats.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.PlayerStatsLoader
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute

class GetTeamPlayerAttributeStatsInteractorImpl(private val repository: TeamsRepository) : PlayerStatsLoader {

    /**
     * The value given as teamId reaches the repository as seasonId, and filters reaches it as
     * teams. The attribute passes through untouched.
     */
    override suspend fun loadPlayerStats(
        teamId: String,
        attribute: PlayerStatAttribute,
        filters: List<String?>,
    ) = repository.loadPlayersPerGameRankStats(
        seasonId = teamId,
        attribute = attribute,
        teams = filters,
    )

}
