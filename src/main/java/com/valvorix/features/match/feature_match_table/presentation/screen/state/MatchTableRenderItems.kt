package com.valvorix.features.match.feature_match_table.presentation.screen.state

/**
 * The rows of the table tab, in display order.
 */
data class MatchTableRenderItems(
    val items: List<Any> = emptyList(),
)
