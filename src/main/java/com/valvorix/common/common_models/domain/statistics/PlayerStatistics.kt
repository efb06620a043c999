/*
 * Player stat entries of one season and tournament, with the team type they belong to.
 */
package com.valvorix.common.common_models.domain.statistics

import com.valvorix.common.common_models.domain.TeamType

data class PlayerStatistics(
    val seasonName: String,
    val tournamentName: String,
    val teamType: TeamType,
    val playersStats: List<PlayerStatEntry>
)
