package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A team tag's posts tab.
 */
data class TagTeamPostsScreenAnalytics(val tag: TeamPostsAnalyticsParam) : AnalyticsScreen
