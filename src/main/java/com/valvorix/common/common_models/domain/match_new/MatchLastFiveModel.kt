/*
 * Describes one past match: id, home and away sides, a Long start time, a penalties flag and a
 * result that may be null.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.MatchResultState

data class MatchLastFiveModel(
    val id: String,
    val homeTeam: MatchLastFiveTeamModel,
    val awayTeam: MatchLastFiveTeamModel,
    val startTime: Long,
    val hadPenalties: Boolean,
    val result: MatchResultState?
)
