package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.FeedItem

/**
 * Icons and tag IDs are kept per side; events are the match events in the order the network
 * mapper lists them, each a FeedItem keyed by its id.
 */
data class MatchMainEventsData(
    val iconTeamHome: String,
    val iconTeamAway: String,
    val homeTeamTagId: String,
    val awayTeamTagId: String,
    val matchInProgress: Boolean,
    val hasPenaltyShootout: Boolean,
    val events: List<FeedItem>
)
