package com.valvorix.features.match.feature_match_header.presentation.models

/**
 * A goal under a team in the match header: the scorer's tag id, the minute text and the name.
 */
data class MatchHeaderGoalEvent(
    val playerId: String,
    val score: String,
    val player: String,
)
