package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * One blog's screen, by blog id.
 */
data class BlogScreenAnalytics(val blog: String) : AnalyticsScreen
