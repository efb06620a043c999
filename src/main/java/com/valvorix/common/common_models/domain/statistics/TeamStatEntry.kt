package com.valvorix.common.common_models.domain.statistics

/**
 * Team rankings of one tournament season, one entry per stat attribute.
 */
data class TeamStatEntry(
    val tournamentShortName: String,
    val teams: List<TeamsRankingStatsModel>,
)
