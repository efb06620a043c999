package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Id shown on an information tab.
 */
data class InformationAnalyticsParam(val info: String)
