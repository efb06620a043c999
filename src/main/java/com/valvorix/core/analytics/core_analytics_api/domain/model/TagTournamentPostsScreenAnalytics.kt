package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A tournament tag's posts tab.
 */
data class TagTournamentPostsScreenAnalytics(
    val tag: TournamentPostsAnalyticsParam,
) : AnalyticsScreen
