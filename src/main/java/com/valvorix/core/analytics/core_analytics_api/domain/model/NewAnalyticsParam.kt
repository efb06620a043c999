package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Content id of comments sorted newest first.
 */
data class NewAnalyticsParam(val new: String)
