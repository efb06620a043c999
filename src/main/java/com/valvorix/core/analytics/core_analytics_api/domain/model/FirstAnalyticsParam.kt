package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Content id of comments sorted oldest first.
 */
data class FirstAnalyticsParam(val first: String)
