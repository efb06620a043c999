package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A tournament tag's main tab.
 */
data class TagTournamentMainScreenAnalytics(val tag: TournamentMainAnalyticsParam) : AnalyticsScreen
