/*
 * Holds one person's name, optional playing position and list of per-match statistics.
 */
package com.valvorix.common.common_models.domain.statistics

import com.valvorix.common.common_models.domain.match.PlayersPosition

data class PersonStatisticsDataModel(
    val position: PlayersPosition?,
    val name: String,
    val matchesStats: List<MatchStatsInfo>
)
