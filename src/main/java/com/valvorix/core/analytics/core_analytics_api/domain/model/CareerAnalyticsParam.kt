package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Id shown on a career tab.
 */
data class CareerAnalyticsParam(val career: String)
