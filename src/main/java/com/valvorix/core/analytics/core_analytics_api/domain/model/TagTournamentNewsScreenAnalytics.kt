package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A tournament tag's news tab.
 */
data class TagTournamentNewsScreenAnalytics(val tag: TournamentNewsAnalyticsParam) : AnalyticsScreen
