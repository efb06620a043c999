package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A news item's screen.
 */
data class ContentNewsScreenAnalytics(val content: NewsAnalyticsParam) : AnalyticsScreen
