package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A team tag's news tab.
 */
data class TagTeamNewsScreenAnalytics(val tag: TeamNewsAnalyticsParam) : AnalyticsScreen
