/*
 * Implements TeamStatsLoader by forwarding to loadPlayersRankingStats.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_bl.teams.domain.TeamStatsLoader
import com.valvorix.common.common_bl.teams.domain.TeamsRepository

class GetTeamMatchesInteractorImpl(private val repository: TeamsRepository) : TeamStatsLoader {

    /**
     * Arguments are renamed on the way: teamId becomes seasonId, filters becomes attributes and
     * fields becomes teams. A null limit is passed through as it is.
     */
    override suspend fun loadTeamStats(
        teamId: String,
        limit: Int?,
        filters: List<PlayerStatAttribute>,
        fields: List<String?>,
    ) = repository.loadPlayersRankingStats(
        seasonId = teamId,
        limit = limit,
        attributes = filters,
        teams = fields,
    )

}
