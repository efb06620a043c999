/*
 * Statistics of one match: an optional name and match, the stat groups, and matchCoverage as an
 * integer.
 */
package com.valvorix.common.common_models.domain.statistics

data class MatchStatsInfo(
    val name: String?,
    val match: PlayerMatchStatistics?,
    val stats: List<com.valvorix.common.common_models.domain.player.PlayerMatchStatGroup>,
    val matchCoverage: Int
)
