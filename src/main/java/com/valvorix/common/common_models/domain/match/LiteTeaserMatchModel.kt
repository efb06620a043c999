/*
 * Carries a compact match summary: state, stage, both teams, start time, scores and whether the
 * user is subscribed.
 */
package com.valvorix.common.common_models.domain.match

/**
 * The minute and penalty-score fields are nullable, but the regular scores are not.
 */
data class LiteTeaserMatchModel(
    val id: String,
    val matchState: MatchState,
    val matchStage: MatchStage,
    val currentMinuteMain: Int?,
    val currentMinuteOver: Int?,
    val startTime: Long,
    val homeTeamModel: TeamModel,
    val awayTeamModel: TeamModel,
    val isUserSubscribed: Boolean,
    val homeScore: Int,
    val awayScore: Int,
    val homePenaltyScore: Int?,
    val awayPenaltyScore: Int?,
    val onlyDate: Boolean
)
