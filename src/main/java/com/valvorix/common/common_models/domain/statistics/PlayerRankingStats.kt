package com.valvorix.common.common_models.domain.statistics

/**
 * Player rankings of one tournament season, one entry per stat attribute.
 */
data class PlayerRankingStats(
    val tournamentShortName: String,
    val stats: List<PlayerStatEntry>,
)
