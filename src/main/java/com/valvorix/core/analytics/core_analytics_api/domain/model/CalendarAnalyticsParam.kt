package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Id shown on a calendar (schedule) tab.
 */
data class CalendarAnalyticsParam(val schedule: String)
