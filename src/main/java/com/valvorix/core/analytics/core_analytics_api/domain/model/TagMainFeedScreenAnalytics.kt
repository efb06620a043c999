package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A tag's main feed.
 */
data class TagMainFeedScreenAnalytics(val tag: MainAnalyticsParam) : AnalyticsScreen
