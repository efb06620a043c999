package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The international club tournaments list.
 */
data class InternationalTournamentsScreenAnalytics(
    val tournaments: InternationalTournamentsAnalyticsParam,
) : AnalyticsScreen
