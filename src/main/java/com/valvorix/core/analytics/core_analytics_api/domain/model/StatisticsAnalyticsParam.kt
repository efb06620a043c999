package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Id shown on a statistics tab.
 */
data class StatisticsAnalyticsParam(val stats: String)
