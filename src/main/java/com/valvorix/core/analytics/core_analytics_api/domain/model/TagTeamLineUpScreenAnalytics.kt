package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A team tag's line-up tab.
 */
data class TagTeamLineUpScreenAnalytics(val tag: TagTeamLineUpAnalyticsParam) : AnalyticsScreen
