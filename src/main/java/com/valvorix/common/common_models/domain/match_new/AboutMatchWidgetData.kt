/*
 * Collects the facts an about-match widget shows: an optional start time, the state, an optional
 * stadium and the referees.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.match.MatchState

data class AboutMatchWidgetData(
    val startTime: Long?,
    val matchState: MatchState,
    val matchStadium: MatchStadiumShortModel?,
    val referees: List<MatchRefereeShortModel>,
)
