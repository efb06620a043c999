package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The main (all) feed.
 */
data class FeedAllAnalyticsScreen(val feed: AllAnalyticsParam) : AnalyticsScreen
