package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The match center with live matches.
 */
data class MatchCenterLiveScreenAnalytics(val schedule: String = "live") : AnalyticsScreen
