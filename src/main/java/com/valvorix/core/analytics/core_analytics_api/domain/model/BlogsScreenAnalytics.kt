package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The blogs list screen.
 */
data class BlogsScreenAnalytics(val blogs: String) : AnalyticsScreen
