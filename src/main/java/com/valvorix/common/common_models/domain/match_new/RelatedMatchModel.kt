/*
 * Holds a match's id, both team ids and scores, its MatchState and its start time as a Long.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.match.MatchState

data class RelatedMatchModel(
    val id: String,
    val homeTeamId: String,
    val awayTeamId: String,
    val homeTeamScore: Int,
    val awayTeamScore: Int,
    val matchState: MatchState,
    val startTime: Long
)
