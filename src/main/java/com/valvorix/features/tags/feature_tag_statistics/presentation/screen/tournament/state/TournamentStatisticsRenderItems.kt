package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state

/**
 * The rows of the tournament statistics screen, in display order.
 */
data class TournamentStatisticsRenderItems(
    val items: List<Any> = emptyList(),
)
