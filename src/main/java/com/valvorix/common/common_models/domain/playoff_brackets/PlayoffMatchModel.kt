/*
 * Holds one playoff match: two teams, a nullable winner id, start time and scores, and a penalty
 * shootout flag with separate scores.
 */
package com.valvorix.common.common_models.domain.playoff_brackets

data class PlayoffMatchModel(
    val matchId: String,
    val winnerId: String?,
    val scheduledAtMs: Long?,
    val teamHome: PlayoffMatchTeam,
    val teamAway: PlayoffMatchTeam,
    val homeScore: Int?,
    val awayScore: Int?,
    val hadPenaltyShootout: Boolean,
    val penaltyHomeScore: Int?,
    val penaltyAwayScore: Int?
)
