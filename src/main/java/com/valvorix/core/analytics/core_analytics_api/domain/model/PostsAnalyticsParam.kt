package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Id a posts screen is about (sport or tag id); null when none applies.
 */
data class PostsAnalyticsParam(val posts: String? = null)
