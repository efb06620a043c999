/*
 * Suspend contract yielding PlayerRankingStats for a team id and one PlayerStatAttribute; filters
 * is a list whose String? element type lets individual entries be null, so implementations get
 * them as given.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute

/**
 * Suspend interface: the trailing Continuation carries the coroutine, and the Object result is
 * either the loaded value or the suspension marker.
 */
interface PlayerStatsLoader {

    suspend fun loadPlayerStats(teamId: String, attribute: PlayerStatAttribute, filters: List<String?>): OperationResult<PlayerRankingStats>
}
