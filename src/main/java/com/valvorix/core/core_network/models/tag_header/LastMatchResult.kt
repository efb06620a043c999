package com.valvorix.core.core_network.models.tag_header

import com.valvorix.common.common_models.domain.MatchResultState

/**
 * One of the team's latest results, with the id of the match it came from ("" when unknown).
 */
data class LastMatchResult(
    val matchId: String,
    val result: MatchResultState,
)
