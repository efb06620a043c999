package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Sport of the national team tournaments list.
 */
data class NationalTeamTournamentsAnalyticsParam(val sportId: String)
