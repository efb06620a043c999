package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The full stats opened from the ranking stats widget.
 */
class OpenStatsRankingStatsWidgetAnalyticsEvent : AnalyticsEvent(
    category = "ranking_stats_widget",
    action = "click",
    label = "to_stats",
)
