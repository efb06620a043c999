/*
 * Groups a list of team entries under one stat attribute; each entry also carries its own.
 */
package com.valvorix.common.common_models.domain.statistics

data class TeamsRankingStatsModel(
    val statAttribute: TeamStatAttribute,
    val teams: List<TeamStatModel>,
)
