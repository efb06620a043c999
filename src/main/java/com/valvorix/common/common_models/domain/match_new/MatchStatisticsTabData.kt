/*
 * Collects the sections of a match statistics tab alongside the match state.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.match.MatchState

/**
 * Any section may be null on its own, while matchState is always required.
 */
data class MatchStatisticsTabData(
    val meetingsHistory: MatchMeetingsHistoryModel?,
    val statistics: MatchStatisticsModel?,
    val teamsLastMatches: MatchTeamsLastFiveModel?,
    val matchState: MatchState
)
