package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A tournament tag's blogs tab.
 */
data class TagTournamentBlogsScreenAnalytics(
    val tag: TournamentBlogsAnalyticsParam,
) : AnalyticsScreen
