package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A tournament tag's table tab.
 */
data class TagTournamentTableScreenAnalytics(
    val tag: TournamentTableAnalyticsParam,
) : AnalyticsScreen
