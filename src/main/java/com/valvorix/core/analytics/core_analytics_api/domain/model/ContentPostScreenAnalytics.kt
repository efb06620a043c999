package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A post's screen.
 */
data class ContentPostScreenAnalytics(val content: PostAnalyticsParam) : AnalyticsScreen
