package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute



/**
 * Same suspend signature as PlayerStatsLoader, declared separately under a different method name.
 */
interface PlayerStatsFetcher {
    suspend fun fetchPlayerStats(teamId: String, playerStatAttribute: PlayerStatAttribute, list: List<Any?>): Any?
}
