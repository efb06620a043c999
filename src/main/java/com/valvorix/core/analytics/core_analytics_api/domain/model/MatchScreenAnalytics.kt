package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A match's main tab.
 */
data class MatchScreenAnalytics(val match: MainAnalyticsParam) : AnalyticsScreen
