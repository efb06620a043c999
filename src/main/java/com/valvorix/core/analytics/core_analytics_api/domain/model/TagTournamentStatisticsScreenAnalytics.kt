package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A tournament tag's statistics tab.
 */
data class TagTournamentStatisticsScreenAnalytics(
    val tag: TournamentStatisticsAnalyticsParam,
) : AnalyticsScreen
