package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The posts feed with a filter chosen.
 */
data class FeedPostsTypeScreenAnalytics(val feed: PostsTypeAnalyticsParam) : AnalyticsScreen
