package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Content id of comments sorted best first.
 */
data class BestAnalyticsParam(val best: String)
