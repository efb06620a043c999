package com.valvorix.features.match.feature_match_statistics.presentation.state

/**
 * The rows of the statistics tab, in display order.
 */
data class MatchStatisticsUiState(
    val renderItems: List<Any> = emptyList(),
)
