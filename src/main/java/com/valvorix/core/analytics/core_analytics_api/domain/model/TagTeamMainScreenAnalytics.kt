package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A team tag's main tab.
 */
data class TagTeamMainScreenAnalytics(val tag: TeamMainAnalyticsParam) : AnalyticsScreen
