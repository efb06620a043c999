package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Sport id (or main) of the newest-posts feed.
 */
data class PostsFeedNewAnalyticsParam(val new: String)
