package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A player opened from the ranking stats widget.
 */
class OpenPlayerRankingStatsWidgetAnalyticsEvent(playerId: String) : AnalyticsEvent(
    category = "ranking_stats_widget",
    action = "click",
    label = "to_player",
    value = playerId,
)
