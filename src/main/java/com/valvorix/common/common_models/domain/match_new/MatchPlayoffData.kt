package com.valvorix.common.common_models.domain.match_new

/**
 * teamsIds and playoffRoundsStages are List<Any>, so readers must cast elements.
 */
data class MatchPlayoffData(
    val teamsIds: List<Any>,
    val matchRoundId: String,
    val playoffRoundsStages: List<Any>
)
