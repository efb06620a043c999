package com.valvorix.common.common_models.domain.player

/**
 * A player's latest team season: the team id and the season id within it.
 */
data class TeamSeasonWithTeamIdData(
    val teamId: String,
    val seasonId: String,
)
