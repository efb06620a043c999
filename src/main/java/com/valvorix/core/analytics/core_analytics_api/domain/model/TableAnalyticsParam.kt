package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Id shown on a table tab.
 */
data class TableAnalyticsParam(val table: String)
