package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The search screen.
 */
data class SearchScreenAnalytics(val search: String = "main") : AnalyticsScreen
