package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The custom branch of a screen's parameters.
 */
data class CustomBlogsAnalyticsParam(val custom: BlogsAnalyticsParam)
