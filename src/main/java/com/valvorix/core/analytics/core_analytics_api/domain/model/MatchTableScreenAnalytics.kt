package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A match's table tab.
 */
data class MatchTableScreenAnalytics(val match: TableAnalyticsParam) : AnalyticsScreen
