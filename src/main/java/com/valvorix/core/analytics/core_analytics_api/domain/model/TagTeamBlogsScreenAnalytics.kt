package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A team tag's blogs tab.
 */
data class TagTeamBlogsScreenAnalytics(val tag: TeamBlogsAnalyticsParam) : AnalyticsScreen
