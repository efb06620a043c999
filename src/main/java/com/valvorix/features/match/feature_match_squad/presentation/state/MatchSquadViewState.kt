package com.valvorix.features.match.feature_match_squad.presentation.state

/**
 * The rows of the squad screen in list order, as the squad UI mapper builds them. Every row is a
 * FeedItem, whose id keys it in the lazy list.
 */
data class MatchSquadViewState(
    val items: List<Any> = emptyList(),
)
