package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Id shown on a main tab.
 */
data class MainAnalyticsParam(val main: String)
