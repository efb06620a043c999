package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The ranking stats widget was shown.
 */
class RankingStatsWidgetShownAnalyticsEvent : AnalyticsEvent(
    category = "ranking_stats_widget",
    action = "view",
)
