package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Id of the post shown.
 */
data class PostAnalyticsParam(val post: String)
