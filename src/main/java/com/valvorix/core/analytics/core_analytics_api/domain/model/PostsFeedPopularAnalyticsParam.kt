package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Sport id (or main) of the popular-posts feed.
 */
data class PostsFeedPopularAnalyticsParam(val popular: String)
