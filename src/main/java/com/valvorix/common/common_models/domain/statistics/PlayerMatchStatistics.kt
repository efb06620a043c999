/*
 * The match that a player's statistics belong to: its state and stage, its start time, the current
 * minute as text, whether only the date is given, and the home and away teams with their scores.
 */
package com.valvorix.common.common_models.domain.statistics

import com.valvorix.common.common_models.domain.match.MatchStage
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchTeamScoreModel

data class PlayerMatchStatistics(
    val id: String,
    val matchState: MatchState,
    val matchStage: MatchStage,
    val startTime: Long,
    val currentMinute: String,
    val onlyDate: Boolean,
    val homeTeamModel: MatchTeamScoreModel,
    val awayTeamModel: MatchTeamScoreModel
)
