package com.valvorix.features.match.feature_match_home.presentation.state

/**
 * The rows of the match home tab in list order, as the home state mapper builds them. Every row
 * is a FeedItem, whose id keys it in the lazy list.
 */
data class MatchHomeUiState(
    val items: List<Any> = emptyList(),
)
