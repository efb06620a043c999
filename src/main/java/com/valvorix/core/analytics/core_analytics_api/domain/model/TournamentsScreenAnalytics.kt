package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The tournaments screen of a sport.
 */
data class TournamentsScreenAnalytics(val sportId: String) : AnalyticsScreen
