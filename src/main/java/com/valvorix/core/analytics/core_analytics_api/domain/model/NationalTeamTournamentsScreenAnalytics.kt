package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The national team tournaments list.
 */
data class NationalTeamTournamentsScreenAnalytics(
    val tournaments: NationalTeamTournamentsAnalyticsParam,
) : AnalyticsScreen
