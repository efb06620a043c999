/*
 * Groups a match's id, state and minute count with an optional header and an optional events
 * summary.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.match.MatchState

/**
 * This is a plain class, not a data class, so equality compares references.
 */
class MatchSquadMatchModel(
    val matchId: String,
    val matchState: MatchState,
    val header: MatchEventsModel?,
    val timeMinutes: Int,
    val events: MatchTeamsShortInformationModel?
)
