package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The news feed.
 */
data class FeedNewsScreenAnalytics(val feed: NewsAnalyticsParam) : AnalyticsScreen
