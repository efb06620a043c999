package com.valvorix.common.common_models.domain.player

/**
 * The club a player plays for now, by name and id; both are empty when unknown.
 */
data class PlayerInfo(
    val currentTeamName: String,
    val currentTeamId: String,
)
