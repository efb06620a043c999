package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastStatus

/**
 * The broadcast messages are grouped by the match status they were sent in, as the network
 * mapper groups them; the map is null when the match has no broadcast.
 */
data class MatchBroadcastData(
    val matchState: MatchState,
    val broadcast: Map<MatchBroadcastStatus, List<MatchBroadcastMessageModel>>?,
    val matchEventsData: MatchMainEventsData?,
)
