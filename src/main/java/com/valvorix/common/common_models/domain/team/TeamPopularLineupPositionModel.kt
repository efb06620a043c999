/*
 * A formation slot with a required main player and an optional second player.
 */
package com.valvorix.common.common_models.domain.team

data class TeamPopularLineupPositionModel(
    val formationName: String,
    val mainPlayerOnPosition: TeamPopularLineupPlayerModel,
    val secondPlayerOnPosition: TeamPopularLineupPlayerModel?
)
