package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A match's statistics tab.
 */
data class MatchStatisticsScreenAnalytics(val match: StatisticsAnalyticsParam) : AnalyticsScreen
