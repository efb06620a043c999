package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The tournament branch of a screen's parameters.
 */
data class TournamentPostsAnalyticsParam(val tournament: PostsAnalyticsParam)
