package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A country's tournaments list.
 */
data class CountryTournamentsScreenAnalytics(
    val tournaments: CountryTournamentsAnalyticsParam,
) : AnalyticsScreen
