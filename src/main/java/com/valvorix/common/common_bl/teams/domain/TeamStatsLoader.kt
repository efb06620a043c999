/*
 * Suspend contract for a team's PlayerRankingStats; omitted limit, filters and fields become null,
 * an empty list and an empty list, and fields entries may be null.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute

interface TeamStatsLoader {

    suspend fun loadTeamStats(
        teamId: String,
        limit: Int? = null,
        filters: List<PlayerStatAttribute> = emptyList(),
        fields: List<String?> = emptyList(),
    ): OperationResult<PlayerRankingStats>
}
