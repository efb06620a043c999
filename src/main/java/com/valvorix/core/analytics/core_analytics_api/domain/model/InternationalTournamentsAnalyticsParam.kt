package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Sport of the international club tournaments list.
 */
data class InternationalTournamentsAnalyticsParam(val sportId: String)
