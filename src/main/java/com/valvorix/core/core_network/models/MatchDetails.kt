/*
 * Carries one match's full detail: state, start time, both teams with their lineups, events,
 * penalties, statistics and an extra-time flag.
 */
package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchStadiumModel
import com.valvorix.common.common_models.domain.match.MatchTeamScoreModel

/**
 * Lineups, events and penalties are untyped lists, so callers must cast their elements; statistics
 * alone may be null.
 */
class MatchDetails(
    val matchId: String,
    val matchState: MatchState,
    val startTime: Long,
    val homeTeamLineup: List<*>,
    val awayTeamLineup: List<*>,
    val matchEvents: List<*>,
    val penalties: List<*>,
    val statistics: MatchStadiumModel?,
    val homeTeam: MatchTeamScoreModel,
    val awayTeam: MatchTeamScoreModel,
    val hasExtraTime: Boolean,
)
