package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The filtered posts feed: one of the PostsFeed*AnalyticsParam values, or null for other filters.
 */
data class PostsTypeAnalyticsParam(val posts: Any?)
