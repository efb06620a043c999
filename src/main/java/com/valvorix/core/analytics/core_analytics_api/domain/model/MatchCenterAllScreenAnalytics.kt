package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The match center with all matches.
 */
data class MatchCenterAllScreenAnalytics(val schedule: String = "all") : AnalyticsScreen
