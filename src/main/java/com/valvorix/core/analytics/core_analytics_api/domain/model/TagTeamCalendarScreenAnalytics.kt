package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A team tag's calendar tab.
 */
data class TagTeamCalendarScreenAnalytics(val tag: TeamCalendarAnalyticsParam) : AnalyticsScreen
