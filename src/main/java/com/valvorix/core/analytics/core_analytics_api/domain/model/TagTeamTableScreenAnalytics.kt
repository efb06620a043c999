package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A team tag's table tab.
 */
data class TagTeamTableScreenAnalytics(val tag: TeamTableAnalyticsParam) : AnalyticsScreen
