package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The team branch of a screen's parameters.
 */
data class TagTeamLineUpAnalyticsParam(val team: LineUpAnalyticsParam)
