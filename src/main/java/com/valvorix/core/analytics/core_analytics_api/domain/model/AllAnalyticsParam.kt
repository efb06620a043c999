package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Sport id of the all-feed; null for all sports.
 */
data class AllAnalyticsParam(val all: String? = null)
