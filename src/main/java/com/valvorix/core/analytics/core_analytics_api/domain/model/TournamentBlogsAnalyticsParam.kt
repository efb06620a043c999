package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The tournament branch of a screen's parameters.
 */
data class TournamentBlogsAnalyticsParam(val tournament: BlogsAnalyticsParam)
