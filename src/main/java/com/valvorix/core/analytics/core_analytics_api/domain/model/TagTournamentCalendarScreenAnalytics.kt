package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A tournament tag's calendar tab.
 */
data class TagTournamentCalendarScreenAnalytics(
    val tag: TournamentCalendarAnalyticsParam,
) : AnalyticsScreen
