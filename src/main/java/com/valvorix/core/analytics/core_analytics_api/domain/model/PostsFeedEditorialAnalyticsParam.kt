package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Sport id (or main) of the editorial-posts feed.
 */
data class PostsFeedEditorialAnalyticsParam(val editorial: String)
