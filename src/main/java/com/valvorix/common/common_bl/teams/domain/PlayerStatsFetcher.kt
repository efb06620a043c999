/*
 * Suspend contract yielding PlayerRankingStats for a team and one PlayerStatAttribute; because the
 * filters element type is String?, entries may be null and implementations receive them as given.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute

/**
 * Same suspend signature as PlayerStatsLoader, declared separately under a different method name.
 */
interface PlayerStatsFetcher {

    suspend fun fetchPlayerStats(teamId: String, attribute: PlayerStatAttribute, filters: List<String?>): OperationResult<PlayerRankingStats>
}
