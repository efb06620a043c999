/*
 * Groups both teams with their list of per-item statistics in one value.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchStatisticsModel(
    val homeTeam: MatchTeam,
    val awayTeam: MatchTeam,
    val matchStatistics: List<MatchStatisticsItemModel>
)
