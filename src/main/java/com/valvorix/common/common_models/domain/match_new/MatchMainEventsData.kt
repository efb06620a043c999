package com.valvorix.common.common_models.domain.match_new

/**
 * Icons and tag IDs are kept per side; events is an untyped list.
 */
data class MatchMainEventsData(
    val iconTeamHome: String,
    val iconTeamAway: String,
    val homeTeamTagId: String,
    val awayTeamTagId: String,
    val matchInProgress: Boolean,
    val hasPenaltyShootout: Boolean,
    val events: List<*>
)
