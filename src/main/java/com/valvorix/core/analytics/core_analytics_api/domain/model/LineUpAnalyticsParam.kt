package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Id shown on a squad tab.
 */
data class LineUpAnalyticsParam(val squad: String)
