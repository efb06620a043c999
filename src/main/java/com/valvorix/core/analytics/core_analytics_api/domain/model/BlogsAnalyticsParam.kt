package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Id shown on a blogs tab.
 */
data class BlogsAnalyticsParam(val blogs: String)
