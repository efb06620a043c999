/*
 * Bundles into one immutable value what a match header needs: both teams, kickoff time, state and
 * stage, clock minutes, tournament round, scores, penalty scores, red cards and goal events.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.match.MatchStage
import com.valvorix.common.common_models.domain.match.MatchState

/**
 * Scores, penalty scores and the three minute fields are nullable Ints, so an unknown value stays
 * distinct from zero; goalEvents can be null as well as empty, and data-class equality compares
 * every field, including that list by content.
 */
data class MatchHeaderData(
    val id: String,
    val homeTeam: MatchTeam,
    val awayTeam: MatchTeam,
    val isUserSubscribed: Boolean,
    val startTime: Long,
    val onlyDate: Boolean,
    val matchState: MatchState,
    val matchStage: MatchStage,
    val currentMinute: Int?,
    val currentMinuteMain: Int?,
    val currentMinuteOver: Int?,
    val tournamentId: String,
    val tournamentTour: Int,
    val tournamentTourName: String,
    val tournamentName: String,
    val relatedMatch: RelatedMatchModel?,
    val goalEvents: List<MatchHeaderGoalEventModel>?,
    val homeRedCardsNumber: Int,
    val awayRedCardsNumber: Int,
    val homeTeamScore: Int?,
    val awayTeamScore: Int?,
    val homeTeamPenaltyScore: Int?,
    val awayTeamPenaltyScore: Int?,
    val hadPenalties: Boolean
)
