package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.match.MatchState

/**
 * The broadcast map is untyped and nullable, so readers must cast and null-check its entries.
 */
data class MatchBroadcastData(
    val matchState: MatchState,
    val broadcast: Map<*, *>?,
    val matchEventsData: MatchMainEventsData?,
)
