package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffRoundStages

/**
 * The playoff of the match's tournament: the ids of the match's two teams, the round the match
 * is in, and every round of the bracket in order.
 */
data class MatchPlayoffData(
    val teamsIds: List<String>,
    val matchRoundId: String,
    val playoffRoundsStages: List<PlayoffRoundStages>
)
