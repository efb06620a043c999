package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The posts feed.
 */
data class FeedPostsScreenAnalytics(val feed: PostsAnalyticsParam) : AnalyticsScreen
