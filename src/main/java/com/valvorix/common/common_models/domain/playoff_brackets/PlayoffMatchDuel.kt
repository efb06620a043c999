/*
 * One playoff pairing of two teams with its matches; winnerId and either team may be null.
 */
package com.valvorix.common.common_models.domain.playoff_brackets

data class PlayoffMatchDuel(
    val uniqueId: String,
    val winnerId: String?,
    val firstTeam: PlayoffMatchTeam?,
    val secondTeam: PlayoffMatchTeam?,
    val matches: List<PlayoffMatchModel>
)
